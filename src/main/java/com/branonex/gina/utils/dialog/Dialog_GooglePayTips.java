/*
 * Confirmation dialog that shows the R.string.complete text formatted with the caller's content.
 * Confirm calls the PayTipsCallback and dismisses, cancel only dismisses, and a touch outside also
 * cancels it.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;

public class Dialog_GooglePayTips extends Dialog {

  @BindView(R.id.tv_tips_content)
  TextView tvTipsContent;

  /**
   * Kept for formatting the tip text in onCreate.
   */
  private Context context;
  private String content;

  public interface PayTipsCallback {
    void onConfirm();
  }

  public PayTipsCallback listener;

  public Dialog_GooglePayTips(@NonNull Context context, String content, PayTipsCallback listener) {
    super(context, R.style.alert_dialog_style);
    this.context = context;
    this.content = content;
    this.listener = listener;
  }

  @OnClick({ R.id.tv_sure, R.id.tv_cancle })
  public void onClick(View view) {
    switch(view.getId()) {
      case R.id.tv_sure:
        // Without a callback, the confirm button leaves the dialog open.
        if (listener != null) {
          listener.onConfirm();
          dismiss();
        }
        break;
      case R.id.tv_cancle:
        dismiss();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_googlepay_tips);
    ButterKnife.bind(this);

    setCanceledOnTouchOutside(true);
    // content fills the format argument of R.string.complete.
    String text = context.getString(R.string.complete, content);
    tvTipsContent.setText(text);
  }
}
