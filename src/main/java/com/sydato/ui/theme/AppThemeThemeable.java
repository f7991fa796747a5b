/*
 * Contract for views that recolor themselves from an AppTheme passed in.
 */
package com.sydato.ui.theme;

/**
 * A view that colors itself from an AppTheme.
 */
public interface AppThemeThemeable {
    void applyTheme(AppTheme theme);
}
