package com.zennora.password.scan.jangoapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Row adapter pairing titles.get(i) with sigLevel.get(i). Both lists must stay the same length and
 * order.
 */
class CustomAdapter extends ArrayAdapter<String> {


    Context c;
    List<String> titles;
    int images[];
    List<bean> sigLevel;
    String Status;

    public CustomAdapter(Context c, List<String> titles, int images[], List<bean> sigLevel) {
        super(c, R.layout.single_row, R.id.nameOfWifi, titles);
        this.c = c;
        this.titles = titles;

        this.images = images;
        this.sigLevel = sigLevel;
    }

    /**
     * Inflates a new row on every call; convertView is not reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = layoutInflater.inflate(R.layout.single_row, parent, false);
        TextView tvWifi = (TextView) row.findViewById(R.id.nameOfWifi);
        ImageView signalIcon = (ImageView) row.findViewById(R.id.imageView1);
        ImageView imageView2 = (ImageView) row.findViewById(R.id.imageView2);
        // now set our resourses on objects
        tvWifi.setText(titles.get(position));
        // Maps dBm to an icon index: 0..-20 gives images[5] and -91..-100 gives images[0]. For
        // example, -65 falls in -61..-75, giving images[2]. Values above 0 or below -100 set no
        // image. images needs at least six entries.
        int level = sigLevel.get(position).getLevel();
        if (level <= 0 && level >= -20) {
            signalIcon.setImageResource(images[5]);
        } else if (level <= -21 && level >= -40) {
            signalIcon.setImageResource(images[4]);
        } else if (level <= -41 && level >= -60) {
            signalIcon.setImageResource(images[3]);
        } else if (level <= -61 && level >= -75) {
            signalIcon.setImageResource(images[2]);
        } else if (level <= -76 && level >= -90) {
            signalIcon.setImageResource(images[1]);
        } else if (level <= -91 && level >= -100) {
            signalIcon.setImageResource(images[0]);
        }
        return row;

    }
}
