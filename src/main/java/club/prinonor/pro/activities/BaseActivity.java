/*
 * Gives each subclass activity the saved app language by wrapping its base context in that locale
 * and then updating the activity's own resources to match.
 */
package club.prinonor.pro.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import club.prinonor.pro.locale.LocaleUtils;

public abstract class BaseActivity extends AppCompatActivity {
  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleUtils.wrapContext(newBase));
    getResources().updateConfiguration(LocaleUtils.getLocaleConfiguration(this), getResources().getDisplayMetrics());
  }
}
