/*
 * Builds in code a clickable, centered footer that shows the app version and opens AboutActivity
 * when tapped. The constructor creates every child view and sets its text, then adds some of them
 * depending on Build.isNormal: the bear icon, the title and the subtitle on normal builds, and
 * only the title otherwise. The create*Params helpers supply each child's layout params, and
 * applyTheme later recolors the children from the theme. Because every child is created whether or
 * not it is added, applyTheme can color all of them safely.
 */
package com.sydato.android.app.activity.discovery;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sydato.android.BuildConfig;
import com.sydato.android.R;
import com.sydato.android.app.activity.AboutActivity;
import com.sydato.common.chameleon.ThemeColor;
import com.sydato.persistence.buildType.Build;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;
import com.sydato.ui.util.DrawableUtil;
import com.sydato.util.DimensionUtil;

public class AboutFooterView extends LinearLayout implements AppThemeThemeable {

    /**
     * The constructor assigns each child field exactly once, so none of them is null after
     * construction.
     */
    AppCompatImageView bear;

    TextView title;
    TextView subtitle;

    TextView debugText;

    public AboutFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The whole layout takes the click, not a single child, so a tap on the icon or on either
        // text opens AboutActivity using the constructor's context.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                AboutActivity.start(context);
            }
        });
        setBackgroundResource(R.drawable.button_flat_bgd_rounded);
        int standardPadding = getResources().getDimensionPixelSize(R.dimen.base_h_padding_medium);
        // The same density-scaled padding from a dimension resource is applied to all four sides.
        setPadding(standardPadding, standardPadding, standardPadding, standardPadding);

        bear = new AppCompatImageView(context, attrs);
        bear.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        bear.setImageDrawable(DrawableUtil.createVectorDrawable(getContext(), R.drawable.ic_california_bear));
        bear.setLayoutParams(createBearParams());

        // Each text view gets its style through a ContextThemeWrapper, because views built in code
        // have no XML style attribute.
        title = new AppCompatTextView(new ContextThemeWrapper(context, R.style.Text_AppBgd_Sub));
        title.setLayoutParams(createTitleParams());
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        subtitle = new AppCompatTextView(new ContextThemeWrapper(context, R.style.Text_AppBgd_Sub_Small));
        subtitle.setLayoutParams(createSubtitleParams());
        subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        debugText = new AppCompatTextView(new ContextThemeWrapper(context, R.style.Text_AppBgd_Sub_Small));
        debugText.setLayoutParams(createSubtitleParams());
        debugText.setGravity(Gravity.CENTER_HORIZONTAL);

        final String productName = getResources().getString(R.string.application_name);
        // ABOUT_VERSION takes two format arguments, the product name and BuildConfig.VERSION_NAME.
        String version = getResources().getString(R.string.ABOUT_VERSION, productName, BuildConfig.VERSION_NAME);

        title.setText(version);
        subtitle.setText(R.string.MADE_IN_CALIFORNIA);
        debugText.setText("");

        // On a normal build the children are added in the order bear, title, subtitle. The same
        // check in createTitleParams gives the title its 8dp top margin only when the bear sits
        // above it.
        if (Build.isNormal(context)) {
            addView(bear);
        }
        addView(title);
        if (Build.isNormal(context)) {
            addView(subtitle);
        }
    }


    @Override
    public void applyTheme(AppTheme theme) {
        // Both colors are read once from the theme. The text color is shared by all three text
        // views, and the icon color tints the bear through a color filter.
        int textColor = theme.get(ThemeColor.APP_BGD_TEXT_SUB);
        int iconColor = theme.get(ThemeColor.APP_BGD_ICON_SECONDARY);

        title.setTextColor(textColor);
        subtitle.setTextColor(textColor);
        debugText.setTextColor(textColor);

        bear.setColorFilter(iconColor);
    }

    public LinearLayout.LayoutParams createBearParams() {
        // The width wraps the drawable and the height is fixed at 24dp. With the CENTER_INSIDE
        // scale type set earlier, the icon is shrunk if needed to fit that height but never
        // enlarged.
        return new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DimensionUtil.dpToPx(getContext(), 24)
        );
    }

    public LinearLayout.LayoutParams createSubtitleParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // A 2dp top margin separates this view from the one above it. The factory builds a new
        // params object on every call, so the subtitle and debugText do not share one instance.
        params.setMargins(0, DimensionUtil.dpToPx(getContext(), 2), 0,0);

        return params;
    }

    public LinearLayout.LayoutParams createTitleParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // When the bear is not added, the title is the first child and gets no top margin.
        if (Build.isNormal(getContext())) {
            params.setMargins(0, DimensionUtil.dpToPx(getContext(), 8), 0, 0);
        }

        return params;
    }
}
