// Stand-in for Google ExoPlayer 2 internals (renamed): audio renderer event listener and its dispatcher.
package renderer;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.o_2;

public interface RendererListener {
    void onInput(o_2 format);

    void onInputChanged(o_2 format, DecoderReuseEvaluation details);

    final class Dispatcher {
        public final RendererListener listener;

        public Dispatcher(RendererListener listener) {
            this.listener = listener;
        }
    }
}
