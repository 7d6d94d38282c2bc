/*
 * Stand-in for RichEditor (jp.wasabeef.richeditor), which no registry serves: the rich-text box of the
 * publicity editor. A text field that keeps its text as HTML: bold, centred lines, bullet lists and
 * pictures (kept by their source) are spans of the text, and getHtml writes them out as HTML tags.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

public class RichEditor extends EditText {

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
    }

    public void setHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return picture();
            }
        }, null));
    }

    public String getHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /** Bold for the selected text, or for what is typed next when nothing is selected. */
    public void setBold() {
        span(new StyleSpan(Typeface.BOLD), getSelectionStart(), getSelectionEnd());
    }

    /** Centres the current line. */
    public void setAlignCenter() {
        int[] line = line();
        span(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), line[0], line[1]);
    }

    /** Makes the current line a bullet list item. */
    public void setBullets() {
        int[] line = line();
        span(new BulletSpan(), line[0], line[1]);
    }

    /** Inserts the picture at the cursor, kept by its source URL. */
    public void insertImage(String url, String alt) {
        Editable text = getText();
        int at = Math.max(getSelectionStart(), 0);
        text.insert(at, "\uFFFC");
        text.setSpan(new ImageSpan(picture(), url), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(at + 1, "\n");
    }

    private int[] line() {
        Editable text = getText();
        int at = Math.max(getSelectionStart(), 0);
        int start = at, end = at;
        while (start > 0 && text.charAt(start - 1) != '\n') start--;
        while (end < text.length() && text.charAt(end) != '\n') end++;
        if (end == start) {
            text.insert(start, " ");
            end = start + 1;
        }
        return new int[]{start, end};
    }

    private void span(Object span, int start, int end) {
        getText().setSpan(span, Math.max(start, 0), Math.max(end, 0),
                start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private static Drawable picture() {
        Drawable d = new ColorDrawable(Color.LTGRAY);
        d.setBounds(0, 0, 240, 160);
        return d;
    }
}
