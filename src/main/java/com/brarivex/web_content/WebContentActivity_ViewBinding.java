/*
 * Connects WebContentActivity's annotated fields and click handler to the views in its layout, and
 * disconnects them again in unbind. Each view is looked up by id under a root view and cast to the
 * field's type. The toolbar's left image gets a debounced click listener that calls
 * target.onClick. unbind nulls the fields and removes that listener, and it may run only once.
 */
package com.brarivex.web_content;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

public class WebContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private WebContentActivity target;

  private View imgToolbarLeftView;

  public WebContentActivity_ViewBinding(WebContentActivity target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WebContentActivity_ViewBinding(final WebContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_Toolbar_left, "field 'imgToolbarLeft' and method 'onClick'");
    target.imgToolbarLeft = Utils.castView(view, R.id.img_Toolbar_left, "field 'imgToolbarLeft'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    imgToolbarLeftView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // target.onClick does not fire twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtToolbarTitleTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    target.webWebContentActivityWebView = Utils.findRequiredViewAsType(source, R.id.web_WebContentActivity_webView, "field 'webWebContentActivityWebView'", WebView.class);
    target.pBarWebContentActivityPBar = Utils.findRequiredViewAsType(source, R.id.pBar_WebContentActivity_pBar, "field 'pBarWebContentActivityPBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebContentActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolbarLeft = null;
    target.txtToolbarTitleTxtTitle = null;
    target.webWebContentActivityWebView = null;
    target.pBarWebContentActivityPBar = null;

    // Detaching the listener stops a click on the toolbar image from calling back into the
    // released activity.
    imgToolbarLeftView.setOnClickListener(null);
    imgToolbarLeftView = null;
  }
}
