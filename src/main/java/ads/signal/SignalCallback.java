/*
 * Turns a QueryInfo generation result into a call on a SignalHolder. A success forwards the stored
 * placement id, the query string and the QueryInfo itself to sendSignal; a failure records the
 * error text on the holder's info. The kind value only selects a switch branch, and every branch,
 * default included, runs identical code, so any int behaves the same.
 */
package ads.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.SignalHolder;

public class SignalCallback extends QueryInfoGenerationCallback {
    public String placementId;
    public SignalHolder pending;
    /**
     * Read only by the switches; values outside 0 to 4 fall to default.
     */
    public final int kind;

    /**
     * Every branch stores pid and task the same way, and neither is checked for null.
     */
    public SignalCallback(final String pid, SignalHolder task, int kind) {
        this.kind=kind;
        switch (kind) {
            case 0: {
                this.placementId = pid;
                this.pending = task;
                break;
            }
            case 1: {
                this.placementId = pid;
                this.pending = task;
                break;
            }
            case 2: {
                this.placementId = pid;
                this.pending = task;
                break;
            }
            case 3: {
                this.placementId = pid;
                this.pending = task;
                break;
            }
            case 4:
            default: {
                this.placementId = pid;
                this.pending = task;
                break;
            }
        }

    }

    /**
     * Needs pending and its info to be non-null; errorMessage is written before the callback is
     * notified, so the text is already in place when that callback runs.
     */
    @Override
    public void onFailure(String error) {
        // Puts the error text on the holder's info, then calls d on its callback.
        switch (kind) {

            case 0: {
                this.pending.info.errorMessage = error;
                this.pending.callback.d();
                break;
            }
            case 1: {
                this.pending.info.errorMessage = error;
                this.pending.callback.d();
                break;
            }
            case 2: {
                this.pending.info.errorMessage = error;
                this.pending.callback.d();
                break;
            }
            case 3: {
                this.pending.info.errorMessage = error;
                this.pending.callback.d();
                break;
            }
            case 4:
            default: {
                this.pending.info.errorMessage = error;
                this.pending.callback.d();
                break;
            }
        }

    }

    /**
     * The query string is read once per success and sent alongside the full QueryInfo, keyed by
     * the placement id given at construction.
     */
    @Override
    public void onSuccess(QueryInfo queryInfo) {
        switch (kind) {

            case 0: {
                this.pending.sendSignal(this.placementId, queryInfo.getQuery(), queryInfo);

                break;
            }

            case 1: {
                this.pending.sendSignal(this.placementId, queryInfo.getQuery(), queryInfo);

                break;
            }

            case 2: {
                this.pending.sendSignal(this.placementId, queryInfo.getQuery(), queryInfo);
                break;
            }

            case 3: {
                this.pending.sendSignal(this.placementId, queryInfo.getQuery(), queryInfo);
                break;
            }

            case 4:
            default: {
                this.pending.sendSignal(this.placementId, queryInfo.getQuery(), queryInfo);
                break;
            }
        }
    }
}
