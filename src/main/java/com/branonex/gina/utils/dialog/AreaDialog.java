/*
 * Shows a bottom-sheet list of areas and reports the one the user taps. show() builds the dialog
 * from its layout and binds the list to an adapter whose clicks reach AreaDialogItemListener. That
 * listener reads the list and the AreaSelectListener from this object's package-visible fields,
 * stores the choice and calls dismissDialog().
 */
package com.branonex.gina.utils.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_AreaAdapter;
import com.branonex.gina.utils.BottomDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype.Area;

public class AreaDialog {
    private LayoutDialog dialog;
    private Context context;
    private Seventeen_AreaAdapter adapter;

    private RecyclerView recyclerView;
    List<Area> areas = new ArrayList<Area>();
    AreaSelectListener listener;

    public AreaDialog(Context context, List<Area> areas, AreaSelectListener listener) {
        this.context = context;
        // The caller's list replaces the empty default. It is shared with the adapter and
        // AreaDialogItemListener, so click positions line up.
        this.areas = areas;
        this.listener = listener;
    }

    /**
     * Nulling the field after dismissing makes any later call do nothing until show() builds a new
     * dialog.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show() {

        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context, R.layout.seventeen_dialog_area);
        dialog = dialogBuilder.build();

        recyclerView = (RecyclerView) dialog.findViewById(R.id.recycleview);

        adapter = new Seventeen_AreaAdapter(context, areas, new AreaDialogItemListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

}
