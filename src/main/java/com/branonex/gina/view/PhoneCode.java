/*
 * Shows a six-cell code entry built from the entries held in digits. updateDigits copies them into
 * six text cells, resets six indicator views to gray and colors the cell to fill next purple. The
 * EditText codeInput gets a PhoneCodeTextWatcher and a PhoneCodeKeyListener, both constructed with
 * this view. updateDigits is static and takes the view as its argument; after each refresh it
 * reports to the optional OnInputListener. digits and codeInput have package access, so classes in
 * this package can use them directly.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branonex.gina.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {
    /**
     * Ordered entries; index 0 goes to the first cell. Entries past the sixth are not shown, but
     * getPhoneCode still joins them.
     */
    List<String> digits = new ArrayList<>();
    EditText codeInput;
    private Context context;

    private TextView digitText1, digitText2, digitText3, digitText4, digitText5, digitText6;
    // Each digit's indicator view
    private View digitBox1, digitBox2, digitBox3, digitBox4, digitBox5, digitBox6;

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_phone_code, this);

        digitText1 = view.findViewById(R.id.digit1);
        digitText2 = view.findViewById(R.id.digit2);
        digitText3 = view.findViewById(R.id.digit3);
        digitText4 = view.findViewById(R.id.digit4);
        digitText5 = view.findViewById(R.id.digit5);
        digitText6 = view.findViewById(R.id.digit6);

        // Bind input
        codeInput = view.findViewById(R.id.code);

        // Bind each indicator
        digitBox1 = view.findViewById(R.id.digitBoxView1);
        digitBox2 = view.findViewById(R.id.digitBoxView2);
        digitBox3 = view.findViewById(R.id.digitBoxView3);
        digitBox4 = view.findViewById(R.id.digitBoxView4);
        digitBox5 = view.findViewById(R.id.digitBoxView5);
        digitBox6 = view.findViewById(R.id.digitBoxView6);

        // Both listeners receive this view.
        codeInput.addTextChangedListener(new PhoneCodeTextWatcher(this));
        codeInput.setOnKeyListener(new PhoneCodeKeyListener(this));
    }


    static void updateDigits(PhoneCode pc) {

        // Prepare display for each digit
        String d1 = (pc.digits.size() >= 1) ? pc.digits.get(0) : "";
        String d2 = (pc.digits.size() >= 2) ? pc.digits.get(1) : "";
        String d3 = (pc.digits.size() >= 3) ? pc.digits.get(2) : "";
        String d4 = (pc.digits.size() >= 4) ? pc.digits.get(3) : "";
        String d5 = (pc.digits.size() >= 5) ? pc.digits.get(4) : "";
        String d6 = (pc.digits.size() >= 6) ? pc.digits.get(5) : "";

        // Set the text of each digit
        pc.digitText1.setText(d1);
        pc.digitText2.setText(d2);
        pc.digitText3.setText(d3);
        pc.digitText4.setText(d4);
        pc.digitText5.setText(d5);
        pc.digitText6.setText(d6);

        // 设置未填写颜色
        int grayColor = Color.parseColor("#CCCCCC");
        int purpleColor = Color.parseColor("#9E26FC");

        pc.digitBox1.setBackgroundColor(grayColor);
        pc.digitBox2.setBackgroundColor(grayColor);
        pc.digitBox3.setBackgroundColor(grayColor);
        pc.digitBox4.setBackgroundColor(grayColor);
        pc.digitBox5.setBackgroundColor(grayColor);
        pc.digitBox6.setBackgroundColor(grayColor);

        // 设置当前输入格子为紫色
        if (pc.digits.size() == 0) pc.digitBox1.setBackgroundColor(purpleColor);
        if (pc.digits.size() == 1) pc.digitBox2.setBackgroundColor(purpleColor);
        if (pc.digits.size() == 2) pc.digitBox3.setBackgroundColor(purpleColor);
        if (pc.digits.size() == 3) pc.digitBox4.setBackgroundColor(purpleColor);
        if (pc.digits.size() == 4) pc.digitBox5.setBackgroundColor(purpleColor);
        if (pc.digits.size() >= 5) pc.digitBox6.setBackgroundColor(purpleColor);

        if (pc.inputListener != null) {
            // Only exactly six entries count as complete; seven or more call onIncomplete, as
            // fewer than six do.
            if (pc.digits.size() == 6) {
                pc.inputListener.onSucess(pc.getPhoneCode());
            } else {
                pc.inputListener.onIncomplete();
            }
        }
    }

    /**
     * Joins all entries in list order, with no separator.
     */
    public String getPhoneCode() {
        StringBuilder s = new StringBuilder();
        for (String s1 : digits) {
            s.append(s1);
        }
        return s.toString();
    }

    // listener to success or incomplete
    private OnInputListener inputListener;

    /**
     * onSucess receives the joined code; onIncomplete is called after any refresh that does not
     * hold exactly six entries.
     */
    public interface OnInputListener {
        void onSucess(String code);

        void onIncomplete();
    }

    /**
     * One listener is kept; a later call replaces it, and null stops the callbacks because
     * updateDigits checks for it.
     */
    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }
}
