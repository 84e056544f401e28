/*
 * Runs under Robolectric to check the generated resource constants, covering every field of each
 * class nested in R. Each ID must map back to its own package:type/name and must load as a
 * non-empty string, a non-empty raw stream, an XML document with a root element, or a drawable.
 */
package com.obderix.crypticcosmos;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsOwnResourceAndOpens() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				String name = app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
				assertEquals(name, res.getResourceName(id));
				switch (type.getSimpleName()) {
				case "string":
					assertNotEquals(name, "", res.getString(id));
					break;
				case "raw":
					// read() returns -1 only at end of stream, so an empty raw file fails here.
					assertNotEquals(name, -1, res.openRawResource(id).read());
					break;
				case "xml":
					XmlResourceParser xml = res.getXml(id);
					// Moves past the document start so that nextTag() lands on the root element.
					xml.next();
					assertEquals(name, XmlResourceParser.START_TAG, xml.nextTag());
					break;
				// Every type not named above is loaded as a drawable, so each other type in R must
				// hold drawables.
				default:
					assertNotNull(name, res.getDrawable(id, null));
				}
			}
		}
	}

	@Test
	public void manifestTakesLabelIconAndBannerFromR() {
		assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
		assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}
}
