/*
 * Binds one click listener to an e7_2 owner; a caller-given kind of 0 calls e7_2.b, and any other
 * value, not just 1, calls e7_2.a.
 */
package app.listeners;

import android.view.View;

import com.my.target.e7_2;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final e7_2 owner;

    public SwitchClickListener(e7_2 owner, int kind){
        this.kind=kind;
        this.owner=owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                e7_2.b(owner, view);
                break;
            default:
                e7_2.a(owner, view);
                break;
        }
    }
}
