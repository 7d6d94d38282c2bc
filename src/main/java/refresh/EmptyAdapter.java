package refresh;

import com.jalvito.commonreslib.widget.recycleview.GridEmptyAdapter;

/**
 * The RecyclerView adapter with an empty row (view type 100) under the name the lists of this
 * package use; all of it is GridEmptyAdapter's.
 */
public abstract class EmptyAdapter extends GridEmptyAdapter {
}
