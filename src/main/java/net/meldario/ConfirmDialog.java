/*
 * Dialog built from the dialog_confirm layout, with OK and cancel both routed to one handler; OK
 * runs the callback first, then either button dismisses.
 */
package net.meldario;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

/**
 * Asks to turn the switch on (type 0) or off (type 1); OK confirms, both buttons close it.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Must be non-null: OK calls it without a check.
     */
    private final ConfirmCallback callback;

    public ConfirmDialog(Context context, int type, ConfirmCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.confirm_message)).setText(type == 0 ? R.string.confirm_enable : R.string.confirm_disable);
        findViewById(R.id.confirm_ok).setOnClickListener(this);
        findViewById(R.id.confirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_ok) {
            callback.onConfirm();
        }
        dismiss();
    }
}
