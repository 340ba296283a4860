package com.rennetia.qygz.cfo;

import static org.junit.Assert.*;

import android.app.Activity;

import com.rennetia.qygz.cfo.tool.XMLServiceForAndroidApp;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** XMLServiceForAndroidApp against the stand-in's /code/ rows and version file. */
@RunWith(RobolectricTestRunner.class)
public class XmlServiceTest {

	@Test
	public void rowsAsAskedMapsVersionRawBodyAndServerDown() throws Exception {
		AppServer server = TestServers.startAppServer();
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(List.of(Map.of("id", "0101", "name", "办公室"), Map.of("id", "0112", "name", "技术部"), Map.of("id", "0201", "name", "销售部")),
				XMLServiceForAndroidApp.getData(a, "departments", new String[] { "id", "name" }));
		List<Map<String, String>> users = XMLServiceForAndroidApp.getAndroidServiceData(a.getApplicationContext(), "http://service.example/code/users", "",
				new String[] { "real_name", "moblieIsAble" });
		assertEquals(6, users.size());
		assertEquals(Map.of("real_name", "王芳", "moblieIsAble", "0"), users.get(2));
		assertEquals("1.0", XMLServiceForAndroidApp.getServerVersion());
		String raw = XMLServiceForAndroidApp.readParse("http://app.example/code/groups");
		assertTrue(raw, raw.startsWith("<?xml") && raw.contains("<row><field name=\"id\" value=\"02\"/>"));
		server.stop();
		assertNull(XMLServiceForAndroidApp.getData(a, "departments", new String[] { "id" }));
		assertEquals("服务器连接失败", ShadowToast.getTextOfLatestToast());
	}
}
