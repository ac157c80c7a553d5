package app.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solmelio.cppprograms.R;

/**
 * List adapter of the menu and the three sections: row n shows titles[n] with icons[n] beside it.
 */
public class RowAdapter extends ArrayAdapter<String> {
    public int[] icons;

    public RowAdapter(Context context, String[] titles, int[] icons) {
        super(context, R.layout.row, R.id.rowTitle, titles);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.rowIcon)).setImageResource(icons[position]);
        return row;
    }
}
