package prefetch;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Ad prefetching, started once the SDK config has arrived; there is nothing to prefetch.
 */
public class AdPrefetcher {

    public static class PrefetchTask extends AsyncTask<Void, Void, Void> {

        public interface PrefetchListener {
        }

        public final Context context;
        public final PrefetchListener listener;

        public PrefetchTask(Context context, PrefetchListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
