/*
 * Robolectric test of the activity c. It builds a consent object with two declared purposes and
 * passes it, with a new o, to initialize before setup. It then renders every row of the list
 * adapter and checks the row texts and the colour of each row's last span.
 */
package com.applovin.impl.mediation.debugger.ui.e;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.impl.b.b.b.a;
import com.applovin.impl.b.b.b.b;
import com.applovin.impl.b.b.b.e;
import com.applovin.impl.sdk.o;

import id.melvatro.africanbeads.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class cTest {

    /**
     * Renders each position with a fresh view (convertView null) and casts it to TextView, so
     * every row must be a TextView.
     */
    static List<CharSequence> rows(ListAdapter adapter, ListView list) {
        List<CharSequence> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(((TextView) adapter.getView(i, null, list)).getText());
        }
        return rows;
    }

    /**
     * Takes the colour of the last ForegroundColorSpan in the row, and a row without spans throws.
     */
    static int detailColor(CharSequence row) {
        ForegroundColorSpan[] spans = ((Spanned) row).getSpans(0, row.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void listsTheVendorSectionAndOneSectionPerPurpose() {
        com.applovin.impl.b.b.c consent = new com.applovin.impl.b.b.c("Consent", true, false, a.UNKNOWN)
                .purpose(1, e.CONSENT, a.PERSONALIZED, true)
                .purpose(2, e.LEGITIMATE_INTEREST, a.NON_PERSONALIZED, false);
        ActivityController<c> controller = Robolectric.buildActivity(c.class);
        // initialize is called on the unstarted instance, before setup drives create, start and
        // resume.
        controller.get().initialize(consent, new o());
        c screen = controller.setup().get();
        assertEquals("Consent", screen.getTitle().toString());
        assertEquals("Consent", screen.getActionBar().getTitle().toString());
        ListView list = screen.findViewById(R.id.listView);
        List<CharSequence> rows = rows(list.getAdapter(), list);

        // The expected count is four leading rows, then three rows for every value of b, whether
        // or not that purpose was declared.
        assertEquals(4 + 3 * b.values().length, rows.size());
        assertEquals("VENDOR INFO", rows.get(0).toString());
        assertEquals("Approved by User for Consent  true", rows.get(1).toString());
        // The expected colours are black for a true value and red for a false value or UNKNOWN.
        assertEquals(0xFF000000, detailColor(rows.get(1)));
        assertEquals("Approved by User for Legitimate Interest  false", rows.get(2).toString());
        assertEquals(0xFFFF0000, detailColor(rows.get(2)));
        assertEquals("Expected Ad Service Type  UNKNOWN", rows.get(3).toString());
        assertEquals(0xFFFF0000, detailColor(rows.get(3)));

        // Purpose p's header is expected at 4 + 3(p − 1): purpose 1 at 4, purpose 2 at 7 and
        // purpose 3 at 10.
        assertEquals("PURPOSE 1", rows.get(4).toString());
        assertEquals("CONSENT required for PERSONALIZED.", rows.get(5).toString());
        assertEquals("User Selection  true", rows.get(6).toString());
        assertEquals("PURPOSE 2", rows.get(7).toString());
        // Row 9 is purpose 2's selection row, expected in red because that purpose was declared
        // false.
        assertEquals(0xFFFF0000, detailColor(rows.get(9)));
        assertEquals("PURPOSE 3", rows.get(10).toString());
        // Purpose 3 was never declared, so its description row is expected to read UNDECLARED.
        assertEquals("UNDECLARED.", rows.get(11).toString());
        // The last header is three rows from the end, numbered after the last value of b.
        assertEquals("PURPOSE " + b.values().length, rows.get(rows.size() - 3).toString());
    }
}
