/*
 * Routes a view click to one of two static handlers, each called with a stored pair of objects and
 * the clicked view. Kind 0 (p3_2 with e3_2) calls p3_2.b, and kind 1 (fe1 with Dialog) calls
 * fe1.a, where the Dialog is passed through unchanged.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.my.target.e3_2;
import com.my.target.p3_2;
import com.yandex.mobile.ads.impl.fe1;

public final class DialogClickListener implements View.OnClickListener {
    public final Object obj;
    public final int kind;
    public final Object obj2;

    public DialogClickListener(p3_2 obj, e3_2 obj2){
        this.kind=0;
        this.obj=obj;
        this.obj2=obj2;
    }

    public DialogClickListener(fe1 obj, Dialog obj2){
        this.kind=1;
        this.obj=obj;
        this.obj2=obj2;
    }

    @Override
    public final void onClick(View view) {
        // Default covers kind 1; both objects are cast again on every click.
        switch (kind){
            case 0:{
                p3_2 x=(p3_2) obj;
                e3_2 y=(e3_2) obj2;
                p3_2.b(x, y, view);
                break;
            }
            default:{
                fe1 x=(fe1) obj;
                Dialog y=(Dialog) obj2;
                fe1.a(x, y, view);
            }
        }
    }

}
