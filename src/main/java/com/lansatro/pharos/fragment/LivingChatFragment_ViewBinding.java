/*
 * Binds the chat fragment's views from its layout into its fields and routes clicks on the
 * placeholder, the unread badge and the send button to the fragment's single onClick. unbind
 * clears the fields and listeners and may run only once.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class LivingChatFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LivingChatFragment target;

  private View placeHolderView;

  private View unReadMessageView;

  private View sendView;

  /**
   * Runs the base binding first, then looks up each view; a missing view or one of the wrong class
   * throws, naming the field given in the description.
   */
  @UiThread
  public LivingChatFragment_ViewBinding(final LivingChatFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    // The placeholder is kept as a plain View, both in the fragment and in placeHolderView, so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.view_place_holder, "field 'view_place_holder' and method 'onClick'");
    target.view_place_holder = view;
    placeHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.fl_chat = Utils.findRequiredViewAsType(source, R.id.fl_chat, "field 'fl_chat'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_un_read_message, "field 'tv_un_read_message' and method 'onClick'");
    target.tv_un_read_message = Utils.castView(view, R.id.tv_un_read_message, "field 'tv_un_read_message'", TextView.class);
    unReadMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_send gets a click listener but no fragment field; sendView is the only reference kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LivingChatFragment target = this.target;
    // Clearing target before the clean-up makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.view_place_holder = null;
    target.et_input = null;
    target.srl_refresh = null;
    target.fl_chat = null;
    target.tv_un_read_message = null;

    // Listeners are detached because each captures the fragment; the base binding is released
    // after that.
    placeHolderView.setOnClickListener(null);
    placeHolderView = null;
    unReadMessageView.setOnClickListener(null);
    unReadMessageView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    super.unbind();
  }
}
