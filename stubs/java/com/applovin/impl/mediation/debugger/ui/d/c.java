package com.applovin.impl.mediation.debugger.ui.d;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the AppLovin SDK's internal list row (not in the served SDK): a title and a
 * coloured detail, made with the builder c.a.
 */
public class c {
    public enum b {
        SECTION, RIGHT_DETAIL
    }

    final b type;
    CharSequence title = "";
    CharSequence detail = "";
    int detailColor = 0xFF000000;

    c(b type) {
        this.type = type;
    }

    public static a a(b type) {
        return new a(type);
    }

    public static class a {
        private final c row;

        a(b type) {
            row = new c(type);
        }

        public a a(CharSequence title) {
            row.title = title;
            return this;
        }

        public a b(CharSequence detail) {
            row.detail = detail;
            return this;
        }

        public a b(int color) {
            row.detailColor = color;
            return this;
        }

        public c a() {
            return row;
        }
    }

    /** The row as a text view: the title, then the detail in its colour. */
    View view(Context context) {
        SpannableStringBuilder text = new SpannableStringBuilder(title);
        if (detail.length() > 0) {
            text.append("  ");
            int start = text.length();
            text.append(detail);
            text.setSpan(new ForegroundColorSpan(detailColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, type == b.SECTION ? 32 : 12, 24, 12);
        return view;
    }
}
