/*
 * Checks under Robolectric that six APKs built into target each carry the package matching their
 * name, that every field of that package's R class resolves in that APK's own resources to the
 * same type and entry name, and that its app_name string equals the application label.
 */
package org.pelbelix.android.ketabche;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachApkHoldsItsR() throws Exception {
        var pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String app : "bikaran bikaranjokosms ehsasman ezdevajeejbari gohar venos".split(" ")) {
            // The APKs must already be built; a missing or unreadable archive yields null info,
            // which fails at the next line.
            var info = pm.getPackageArchiveInfo("target/" + app + ".apk", 0);
            String pkg = "org.pelbelix.android.ketabche." + app;
            assertEquals(pkg, info.packageName);
            var res = pm.getResourcesForApplication(info.applicationInfo);
            // R's nested classes, such as R$string, name the resource type.
            for (Class<?> type : Class.forName(pkg + ".R").getClasses())
                for (var f : type.getFields()) {
                    int id = f.getInt(null);
                    assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                }
            assertEquals(res.getString(Class.forName(pkg + ".R$string").getField("app_name").getInt(null)),
                    pm.getApplicationLabel(info.applicationInfo).toString());
        }
    }
}
