/*
 * Callback that receives picked media as two non-null lists: Uris and path strings.
 */
package app.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface MediaPickListener {
    void onMediaPicked(@NonNull List<Uri> uris, @NonNull List<String> realPaths);
}
