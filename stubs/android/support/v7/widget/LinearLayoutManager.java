// Stand-in for the support library's LinearLayoutManager, which no registry here serves: the stand-in
// RecyclerView always lays its rows out in one vertical line.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
