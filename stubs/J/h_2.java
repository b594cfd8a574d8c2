// Stand-in for androidx.appcompat.app.AppLocalesStorageHelper (minified): e reads the app locales AppCompat stored, "" when none
package J;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;

public final class h_2 {
    public static String e(Context context) {
        try (FileInputStream in = context.openFileInput(
                "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if ("locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (Exception ignored) {
            // No record stored (or an unreadable one): no locales.
        }
        return "";
    }
}
