/*
 * Robolectric tests check that the app launches fullscreen with the title "Program", that its
 * resource ids map back to their names, and that ad attributes are read from XML.
 */
package com.dortador.carwashing;

import static org.junit.Assert.*;

import android.app.*;
import android.content.res.*;
import android.view.*;
import java.lang.reflect.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ProgramTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherStartsFullscreenAsProgram() {
		assertNotNull(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// setup() runs the activity's lifecycle through resume, so its window attributes are in
		// place before they are read.
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("Program", a.getTitle());
		assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Test
	public void everyIdResolvesToItsTypeAndName() throws Exception {
		// Styleable classes are skipped because they also hold int arrays, and getInt would throw
		// on those. For other ids, dots become underscores, so "com.dortador.carwashing:string/x"
		// matches "com_dortador_carwashing:string/x".
		for (Class<?> c : R.class.getClasses())
			for (Field f : c.getFields())
				if (c != R.styleable.class)
					assertEquals("com_dortador_carwashing:" + c.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
	}

	@Test
	public void adsAttrsReadFromAttributeSet() {
		// The AdsAttrs_* constants are indexes into the array that this call returns.
		TypedArray t = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", t.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit", t.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
