/*
 * Header row for the pay-method list inside a recycler view. It ignores whatever item it is bound
 * with and always shows the same fixed title. It has no click handling and ignores app messages.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiConstraintComponent;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.scly.rmxsdq.R;

import databinding.PayTypeTitleBinding;

public class PayTypeTitleComp extends UiConstraintComponent<PayTypeTitleBinding, Object> implements DzRecyclerViewItem<Object> {
  public PayTypeTitleComp(@NonNull Context context) {
    super(context);
  }

  public PayTypeTitleComp(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PayTypeTitleComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void initData() {
  }

  @Override
  public void initView() {
  }

  @Override
  public void loadView() {
    setUiContentView(R.layout.rights_center_pay_type_title_comp);
  }

  @Override
  public void onClick(View view) {
  }

  @Override
  public void receiveMessage(AppMessage msg) {

  }

  @Override
  public void bindData(Object data) {
    super.bindData(data);
    setTitleText();
  }

  @Override
  public void onBindRecyclerViewItem(Object item, int position) {
    // Both the item and its position are passed to bindData unchanged. The title text does not
    // depend on them.
    bindData(item);
  }

  /**
   * The text is a fixed literal, so every bind writes the same title regardless of data.
   */
  public final void setTitleText() {
    mContentViewBinding.tvTitle.setText("支付方式");
  }
}
