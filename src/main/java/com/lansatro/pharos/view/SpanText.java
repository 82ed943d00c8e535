/*
 * Builds styled text one segment at a time: setters record pending styles on the Builder, and
 * append or into flushes them onto the segment just added. Each flush appends the current text to
 * a shared SpannableStringBuilder, attaches one span per pending style over that segment's range,
 * then clears those styles so they do not carry into the next segment. into flushes the last
 * segment and, given a non-null TextView, shows the accumulated result. Calls therefore follow the
 * pattern create, style, append, style, and so on, ending with into.
 */
package com.lansatro.pharos.view;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.lansatro.pharos.base.MyApplication;

public class SpanText {

    public static Builder create(@NonNull final CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String typefaceFamily;
        private Layout.Alignment alignment;
        private boolean hasBitmap;
        private Bitmap bitmap;
        private boolean hasDrawable;
        private Drawable drawable;
        private boolean hasUri;
        private Uri uri;
        private boolean hasResId;
        @DrawableRes
        private int resId;
        private ClickableSpan clickableSpan;
        private String url;
        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;
        /**
         * Sentinel meaning no color was requested; the color fields start at this value and are
         * reset to it after each flush, so a color equal to it is treated as unset.
         */
        private int unsetColor = 301989888;
        /**
         * The leading margin stores separate indents for a paragraph's first line and for its
         * remaining lines.
         */
        private boolean hasLeadingMargin;
        private int leadingMarginFirst;
        private int leadingMarginRest;
        private boolean hasBullet;
        private int bulletGapWidth;
        private int bulletColor;

        /**
         * Appends the pending text and spans it over [start, end); for example
         * create("a").setBold().append("b") makes "a" bold over [0,1), and "b" then starts at 1
         * with no pending styles.
         */
        private void applySpans() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();

            // Each check applies its span only if that style was requested, then restores the
            // unset marker so the next segment starts unstyled.
            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }
            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }
            // Quote and bullet spans use flag 0 rather than the configurable spanFlags.
            if (quoteColor != unsetColor) {
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }
            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }
            // -1f marks relative size and horizontal scale as unset.
            if (relativeSize != -1f) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1f;
            }
            if (scaleX != -1f) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1f;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            // Bold, italic and bold-italic are separate flags, so setting more than one stacks
            // several StyleSpans on the same range.
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (typefaceFamily != null) {
                builder.setSpan(new TypefaceSpan(typefaceFamily), start, end, spanFlags);
                typefaceFamily = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            // At most one image span is attached per segment, chosen in the order bitmap,
            // drawable, uri, resource id; only the chosen source's flag is cleared.
            if (hasBitmap || hasDrawable || hasUri || hasResId) {
                if (hasBitmap) {
                    // Bitmap, uri and resource images are built with the application-wide context
                    // from MyApplication.
                    builder.setSpan(new ImageSpan(MyApplication.appContext, bitmap), start, end, spanFlags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    builder.setSpan(new ImageSpan(MyApplication.appContext, uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(new ImageSpan(MyApplication.appContext, resId), start, end, spanFlags);
                    resId = 0;
                    hasResId = false;
                }
            }

            if (clickableSpan != null) {
                builder.setSpan(clickableSpan, start, end, spanFlags);
                clickableSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }

            if (hasBlur) {
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }

            // reset
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        private float relativeSize;
        private float scaleX;
        /**
         * Flags for most spans; restored to SPAN_EXCLUSIVE_EXCLUSIVE after every flush, so text
         * later inserted at a span's edges is not covered by it.
         */
        private int spanFlags;
        @ColorInt
        private int quoteColor;
        @ColorInt
        private int backgroundColor;
        @ColorInt
        private int foregroundColor;
        /**
         * Accumulates every flushed segment and is never cleared, so the finished text is the
         * concatenation of all segments in call order.
         */
        private SpannableStringBuilder builder;
        /**
         * The segment not yet flushed; it only reaches builder through applySpans.
         */
        private CharSequence text;

        /**
         * Starts with an empty builder and all styles unset; the initial text is only appended at
         * the first append or into.
         */
        private Builder(@NonNull final CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = unsetColor;
            backgroundColor = unsetColor;
            quoteColor = unsetColor;
            relativeSize = -1f;
            scaleX = -1f;
            builder = new SpannableStringBuilder();
        }

        /**
         * 设置字体颜色
         *
         * @param color {@link ColorInt}
         */
        public Builder setForegroundColor(@ColorInt final int color) {
            this.foregroundColor = color;
            return this;
        }

        /**
         * 加粗
         */
        public Builder setBold() {
            bold = true;
            return this;
        }

        /**
         * 添加点击事件
         */
        public Builder setClickableSpan(@NonNull final ClickableSpan clickableSpan) {
            this.clickableSpan = clickableSpan;
            return this;
        }

        /**
         * 继续在后面添加文本
         */
        public Builder append(@NonNull final CharSequence text) {
            // Flushes the previous segment with its pending styles before replacing the text, so
            // styles set after this call apply to the new text.
            applySpans();
            this.text = text;
            return this;
        }


        public void into(final TextView textView) {
            // The final segment is appended even when textView is null, leaving builder holding
            // the full text.
            applySpans();
            if (textView != null) {
                textView.setText(builder);
            }
        }
    }
}
