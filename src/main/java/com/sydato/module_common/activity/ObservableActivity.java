package com.sydato.module_common.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class ObservableActivity extends AppCompatActivity {
}
