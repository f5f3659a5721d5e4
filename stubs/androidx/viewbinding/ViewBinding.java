// Stand-in for androidx.databinding:viewbinding (served only by Google's repository, not reachable
// here): the interface that every generated <Layout>Binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
