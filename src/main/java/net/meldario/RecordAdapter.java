/*
 * Shows each Record as the text of its toString in a one-line platform row; setData replaces the
 * whole list.
 */
package net.meldario;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class RecordAdapter extends ArrayAdapter<Record> {
    public RecordAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void setData(List<Record> records) {
        clear();
        addAll(records);
    }
}
