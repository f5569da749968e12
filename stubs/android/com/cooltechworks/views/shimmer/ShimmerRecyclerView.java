// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView, not served): a RecyclerView that
// shows rows of grey placeholders while its content loads. showShimmerAdapter puts them in place of the
// current adapter and layout manager; hideShimmerAdapter brings those back.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_COUNT = 10;
    private Adapter<?> actualAdapter;
    private LayoutManager actualLayoutManager;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        if (!shimmering) {
            actualAdapter = getAdapter();
            actualLayoutManager = getLayoutManager();
            shimmering = true;
        }
        setLayoutManager(new LinearLayoutManager(getContext()));
        // Plain light-grey rows with no shimmer animation, unlike the library, whose placeholders
        // use a shimmer layout set in XML and animate.
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                int height = (int) (96 * parent.getResources().getDisplayMetrics().density);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.setMargins(0, height / 8, 0, height / 8);
                row.setLayoutParams(params);
                row.setBackgroundColor(Color.LTGRAY);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return PLACEHOLDER_COUNT;
            }
        });
    }

    public void hideShimmerAdapter() {
        if (shimmering) {
            shimmering = false;
            setLayoutManager(actualLayoutManager);
            setAdapter(actualAdapter);
        }
    }
}
