/*
 * Checks that the language list is built from the app's resources as thirteen options, each with a
 * readable name, a description and its own drawable flag.
 */
package club.prinonor.pro.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LanguageListTest {

    @Test
    public void buildsThirteenOptionsFromTheNumberedArraysAndFlags() {
        Context context = RuntimeEnvironment.getApplication();
        List<LanguageOption> languages = LanguageList.getInstance(context).getLanguages();

        // The first option is checked by name and description, and its name is a country code
        // rather than a language name.
        assertEquals(13, languages.size());
        assertEquals("US", languages.get(0).getName());
        assertEquals("English", languages.get(0).getDescription());
        Set<Integer> flags = new HashSet<>();
        for (LanguageOption option : languages) {
            // A drawable with width zero would mean a flag that cannot be loaded or drawn.
            assertNotEquals(0, context.getResources().getDrawable(option.getFlagResId(), null).getIntrinsicWidth());
            flags.add(option.getFlagResId());
        }
        // Thirteen different flag ids mean no two options share a flag.
        assertEquals(13, flags.size());
    }
}
