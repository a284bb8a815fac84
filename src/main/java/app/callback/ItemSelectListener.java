/*
 * Callback interface that receives a selected ContentItem together with its position.
 */
package app.callback;

import app.host.ContentItem;

public interface ItemSelectListener {

    void onSelect(ContentItem item, int pos);
}
