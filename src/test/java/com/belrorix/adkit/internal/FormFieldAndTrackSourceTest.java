/*
 * Pins FormField and TrackSource behaviour: a converted field is added, a null input or a null
 * conversion is skipped, a null name is rejected, and TrackSource prints wire names and returns a
 * fresh values array each time.
 */
package com.belrorix.adkit.internal;

import okio.Buffer;
import org.junit.Test;

import static org.junit.Assert.*;

public class FormFieldAndTrackSourceTest {
    @Test
    public void formFieldAddsConvertedFieldsAndSkipsNulls() throws Exception {
        FormBuilder formBuilder = new FormBuilder();
        new FormField<Integer>("count", value -> "n" + value).apply(formBuilder, 3);
        new FormField<Integer>("skipped", value -> "n" + value).apply(formBuilder, null);
        new FormField<Integer>("dropped", value -> null).apply(formBuilder, 4);
        Buffer body = new Buffer();
        formBuilder.build().writeTo(body);
        // Only "count" survives, because the null input and the null converter result both leave
        // the body unchanged.
        assertEquals("count=n3", body.readUtf8());
        assertEquals("name == null", assertThrows(NullPointerException.class,
                () -> new FormField<Integer>(null, String::valueOf)).getMessage());
    }

    @Test
    public void trackSourceGivesWireNamesAndFreshArrays() {
        assertEquals("user_stories", TrackSource.USER_STORIES.toString());
        TrackSource[] all = TrackSource.allValues();
        assertArrayEquals(TrackSource.values(), all);
        // Overwriting the returned array must not change later calls, which still start with
        // UNKNOWN.
        all[0] = TrackSource.SHARED;
        assertEquals(TrackSource.UNKNOWN, TrackSource.allValues()[0]);
    }
}
