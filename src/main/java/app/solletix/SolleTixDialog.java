/*
 * Shows a full-screen translucent dialog that asks a simple addition question before an action,
 * either as a one-off gate or to switch a stored parental-lock flag on or off. showDialog creates
 * the dialog, wires the caller's Callback to the dismiss listener and to lockListener, then shows
 * it. onCreate builds the whole view tree in code, looks the views up again by their generated ids
 * and calls prepareDialog to read the stored lock state and fill in the question and four answers.
 * Each answer tap goes through handleAnswer, which either dismisses the dialog or toggles the flag
 * in SharedPreferences; a wrong answer swaps the keypad for a retry panel. show() needs
 * backgroundView, which onCreate sets, and dismissDialog needs the handler, which onCreate also
 * creates.
 */
package app.solletix;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlebex.sdk.api.general.BaseDialog;
import com.dorlebex.sdk.api.general.custom_views.CustomCardView.DorlebexCardView;
import com.dorlebex.sdk.api.ui_views.CloseButtonView;

import android.support.v4.media.StringBuilders;

import animation.AnimationHelper;
import events.EventManager;
import image.DisplayUtils;
import image.SdkUtils;
import image.ToastHelper;
import lang.LangUtils;
import logging.ErrorLogger;
import bus.MessageBus;
import promotion.ClickTrackingEvent;

import java.util.Random;

/**
 * Views found in onCreate are kept in public fields so that prepareDialog, showWrongAnswer and
 * showLockToggled can change them after layout; none of them are set before onCreate runs.
 */
public class SolleTixDialog extends BaseDialog {

    public final String TAG = SolleTixDialog.class.getSimpleName();
    /**
     * Used as the card's background colour once the card is found after setContentView.
     */
    public static final int ACCENT_COLOR = Color.parseColor("#0fcaf7");
    public View rootLayout;
    public TextView titleView;
    public TextView questionView;
    public TextView answerButton1;
    public TextView answerButton2;
    public TextView answerButton3;
    public TextView answerButton4;
    public TextView messageView;
    public TextView wrongSelectionText;
    public TextView tryAgainText;
    public View backgroundView;
    public View retryView;
    public LinearLayout keypadLayout;
    public RelativeLayout panelLayout;
    /**
     * Supplies both addends, the position of the correct answer and the decoy answers in
     * prepareDialog.
     */
    public Random random = new Random();
    /**
     * Snapshot of the stored lock flag taken in prepareDialog; handleAnswer uses it to decide
     * which way to flip the flag, so it holds the state from before the toggle.
     */
    public boolean lockActive;
    /**
     * Position, from 0 to 3, of the button that shows the true sum; handleAnswer compares the
     * tapped button's index with it.
     */
    public int correctIndex;
    public Handler handler;
    public int dialogSize;
    /**
     * When true, a correct answer only dismisses the dialog and the stored lock flag is left
     * alone; it also chooses the gate title and message.
     */
    public boolean googlePlayGate;
    /**
     * Start point handed to AnimationHelper.animateReveal in show(); when null the background is
     * simply made visible without animation.
     */
    public int[] revealPosition;
    /**
     * Counts wrong answers, and in the gate flow also the correct one, and is sent with every
     * event logged here; onCreate resets it to 0 after prepareDialog.
     */
    public int attemptCount;
    public boolean answered = false;

    /**
     * Optional receiver of results; every call site checks it for null before use.
     */
    public LockListener lockListener;


    /**
     * Internal hook that showDialog points at Callback.onResult.
     */
    public interface LockListener {
        void onLockResult(boolean success);
    }

    /**
     * Caller-facing result interface; showDialog calls it without a null check, so the callback
     * passed there must not be null.
     */
    public interface Callback {
        void onResult(boolean isActive);
        void onDismissed();
    }

    /**
     * The fullscreen translucent theme lets the dimmed root layout cover the whole screen. Because
     * the dialog is cancelable, Back or an outside touch closes it through Dialog's own cancel
     * path, which skips dismissDialog but still fires any dismiss listener.
     */
    public SolleTixDialog(Context context, boolean googlePlayGate, int[] revealPosition) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.revealPosition = revealPosition;
        this.googlePlayGate = googlePlayGate;

    }

    /**
     * Scales the two values DisplayUtils.getRealDimension returns by the given fractions and
     * passes them as the reveal start point, then shows the dialog at once. For example, 1080 ×
     * 0.5 gives 540 and 1920 × 0.25 gives 480, so the start point is {540, 480}.
     */
    public static SolleTixDialog showDialog(Context context, boolean googlePlayGate, float widthPercent, float heightPercent, final Callback callback) {
        int width = (int) (DisplayUtils.getRealDimension(context, true) * widthPercent);
        int height = (int) (DisplayUtils.getRealDimension(context, false) * heightPercent);
        SolleTixDialog solleTixDialog = new SolleTixDialog(context, googlePlayGate, new int[]{width, height});
        // Fires for every dismissal, including those from dismissDialog and from a cancel, so
        // onDismissed can arrive after onResult has already been called.
        solleTixDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onDismissed();
            }
        });
        solleTixDialog.lockListener = new LockListener() {
            @Override
            public void onLockResult(boolean success) {
                callback.onResult(success);
            }
        };
        solleTixDialog.show();
        return solleTixDialog;
    }

    /**
     * Static entry point for the four answer buttons, which pass their fixed indices 0 to 3. Any
     * exception is logged rather than thrown, so a failing tap leaves the dialog open.
     */
    public static void handleAnswer(SolleTixDialog dialog, int index) {
        try {
            if (index == dialog.correctIndex) {
                dialog.answered = true;
                if (dialog.googlePlayGate) {
                    // Nothing much to do here, dismiss.
                    dialog.dismissDialog();
                } else {
                    // A Parental Lock flow
                    if (dialog.lockActive) {
                        // Flips the stored flag against the snapshot taken when the dialog was
                        // prepared: if the lock was on it is now switched off, and the other way
                        // round.
                        setSolleTixActive(dialog.getContext(), false);
                    } else {
                        setSolleTixActive(dialog.getContext(), true);
                    }

                    // showLockToggled receives the state from before the flip, so a true here
                    // leads to the "deactivated" toast. It also calls dismissDialog, which reports
                    // false to lockListener, so the listener then receives true from the next
                    // lines after that false.
                    dialog.showLockToggled(dialog.lockActive);

                    if(dialog.lockListener != null) {
                        // The event is logged only when a listener is set, and it carries the
                        // current wrong-answer count without incrementing it.
                        dialog.lockListener.onLockResult(true);
                        EventManager.getInstance(dialog.getContext()).logIntEvent(dialog.getContext(), null, null, 1, "Parental Lock", "Correct Password", null, dialog.attemptCount);
                    }
                }

                // The parental lock flow has reported its result above.
                if(dialog.googlePlayGate && dialog.lockListener != null) {
                    // Runs after dismissDialog has already sent false to the listener, so the gate
                    // flow also ends with true as the last result. Unlike the parental branch,
                    // this branch counts the correct attempt before logging it.
                    dialog.lockListener.onLockResult(true);
                    dialog.attemptCount++;
                    EventManager.getInstance(dialog.getContext()).logIntEvent(dialog.getContext(), null, null, 1, "Parental Lock", "Correct Password", null, dialog.attemptCount);
                }

            } else {
                // Does not dismiss the dialog; it shows the retry panel, and tapping that panel
                // closes the dialog.
                dialog.showWrongAnswer();
            }
        } catch (Exception e) {

            // Swallows the failure so a click can never crash the host.
            ErrorLogger.logError(e, StringBuilders.of("Error when trying to handle lock icon click: "), dialog.TAG);
        }
    }

    /**
     * Counts and logs the failed attempt first, so the logged number includes this try, then fills
     * the retry panel and hides the answer grid. Both texts come from LangUtils keys on every
     * call, so repeated wrong answers simply overwrite the same views.
     */
    public final void showWrongAnswer() {

        attemptCount++;
        EventManager.getInstance(getContext()).logIntEvent(getContext(), null, null, 1, "Parental Lock", "Incorrect Password", null, attemptCount);


        String tryAgainText1 = LangUtils.getString(getContext(), "solleTixDialogWrongSelectionTryAgain");
        String wrongSelectionText1 = LangUtils.getString(getContext(), "solleTixDialogWrongSelection");

        SpannableString spannableString = new SpannableString(wrongSelectionText1);
        SpannableString spannableSEndString = new SpannableString(tryAgainText1);

        // Only the try-again line is bolded across its full length; the wrong-selection line is
        // set without any span.
        spannableSEndString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableSEndString.length(), 0);

        // Fails if onCreate has not run yet, because these views are found only there.
        wrongSelectionText.setText(spannableString);
        tryAgainText.setText(spannableSEndString);

        //retry
        retryView.setVisibility(View.VISIBLE);

        //keyboard
        keypadLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Both branches first dismiss the dialog and then show a long toast through the shared
     * ToastHelper instance, which is created on first use with this dialog's context. The
     * visibility changes at the end run after dismissal, on views that are no longer on screen.
     */
    public final void showLockToggled(boolean lockActive) {

        if (lockActive) {
            // A true argument means the lock was on before the toggle, which is why this branch
            // shows the deactivated text.
            dismissDialog();
            Context context = getContext();
            if (ToastHelper.instance == null) {
                ToastHelper.instance = new ToastHelper(context);
            }
            ToastHelper toastHelper = ToastHelper.instance;
            toastHelper.textView.setText(LangUtils.getString(getContext(), "solleTixDialogLockDeactivatedTitle"));
            toastHelper.toast.setDuration(Toast.LENGTH_LONG);
            toastHelper.toast.show();
        } else {
            dismissDialog();
            Context context = getContext();
            if (ToastHelper.instance == null) {
                ToastHelper.instance = new ToastHelper(context);
            }
            ToastHelper toastHelper = ToastHelper.instance;
            toastHelper.textView.setText(LangUtils.getString(getContext(), "solleTixDialogLockActivatedTitle"));
            toastHelper.toast.setDuration(Toast.LENGTH_LONG);
            toastHelper.toast.show();

        }

        //retry
        retryView.setVisibility(View.VISIBLE);

        //keyboard
        panelLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared close path for the close button, the retry panel, a correct answer and
     * showLockToggled. It always reports false to the listener, whatever the answer was, then
     * logs, posts a bus event and closes the window only if the inherited activity reference is
     * present and not finishing.
     */
    public void dismissDialog() {

        // Passing null removes every pending callback and message on this handler. The handler is
        // created in onCreate, so this call needs onCreate to have run.
        handler.removeCallbacksAndMessages(null);

        if(lockListener != null) {
            lockListener.onLockResult(false);
        }

        EventManager.getInstance(activity).logIntEvent(activity, null, null, 1, "Parental Lock", "Dialog Dismiss", null, attemptCount);

        try {
            // Any failure while building or posting the bus message is logged and does not stop
            // the dismissal below.
            ClickTrackingEvent autoCloseEvent = new ClickTrackingEvent(12, 6);
            MessageBus.getDefault().post(autoCloseEvent);
        } catch (Exception ex){
            ErrorLogger.logError(ex, StringBuilders.of("Error when trying to send parental dialog close message: "), TAG);
        }

        // Skipping dismiss while the host activity is finishing avoids touching a window that is
        // being torn down.
        if (activity != null && !activity.isFinishing()) {
            this.dismiss();
        }
    }

    /**
     * Returns false when the context is null, when the key has never been written, or when reading
     * throws, so callers cannot tell a missing value from an "off" value.
     */
    public static boolean isSolleTixActive(Context context) {
        boolean result = false;
        try {
            if (context != null) {
                // The file name and key must stay identical to those in
                // setSolleTixActive, or the two fall out of step.
                SharedPreferences prefs = context.getSharedPreferences("SDK_SHARED_PREFERENCES_FILE_NAME", Context.MODE_PRIVATE);
                result = prefs.getBoolean("PARENTAL_LOCK_ACTIVE_KEY_BOOLEAN", false);
            }
        } catch (Exception ignored) {

        }
        return result;
    }

    /**
     * Does nothing for a null context, and swallows any error, so a failed write only shows up as
     * an unchanged value on the next read.
     */
    public static void setSolleTixActive(Context context, boolean active) {
        try {

            if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences("SDK_SHARED_PREFERENCES_FILE_NAME", Context.MODE_PRIVATE).edit();
                editor.putBoolean("PARENTAL_LOCK_ACTIVE_KEY_BOOLEAN", active);
                // apply() writes to disk in the background, but it updates the in-memory
                // preferences at once, so an immediate isSolleTixActive sees the new value.
                editor.apply();
            }
        } catch (Exception ignored) {

        }
    }



    /**
     * Must run after the views are found in onCreate, because it writes to titleView, messageView,
     * questionView and the four buttons. Text setup failures are logged, and the question is still
     * built afterwards.
     */
    public final void prepareDialog() {

        try {
            // Read once per preparation; handleAnswer later toggles against this snapshot instead
            // of reading the preference again.
            boolean lockActive = isSolleTixActive(getContext());
            this.lockActive = lockActive;

            // Title.
            if (googlePlayGate) {
                titleView.setText(LangUtils.getString(getContext(), "solleTixDialogTitleForGooglePlay"));
            } else if (lockActive) {
                titleView.setText(LangUtils.getString(getContext(), "solleTixDialogTitleDeActivate"));
            } else {
                titleView.setText(LangUtils.getString(getContext(), "solleTixDialogTitleActivate"));
            }

            // Message.
            if (googlePlayGate) {
                messageView.setText(LangUtils.getString(getContext(), "solleTixDialogMessageGooglePlayGateNew"));
            } else if (lockActive) {
                messageView.setText(LangUtils.getString(getContext(), "solleTixDialogMessageSolleTixDeactivationNew"));
            } else {
                messageView.setText(LangUtils.getString(getContext(), "solleTixDialogMessageSolleTixActivationNew"));
            }

        } catch (Exception ex) {
            ErrorLogger.logError(ex, StringBuilders.of("Error when trying to prepareDialog: "), TAG);
        }


        // Math.
        int ranX = random.nextInt(9);
        // Each addend is in the range 0 to 8, so the true sum is always between 0 and 16.
        int ranY = random.nextInt(9);

        // Marks decoy values already used; 20 slots cover every value nextInt(19) can return, 0 to
        // 18.
        boolean[] usedNumbers = new boolean[20];
        int[] indexes = new int[4];
        // nextInt(4) yields 0 to 3, any of the four buttons.
        correctIndex = random.nextInt(4);
        // The correct sum is not marked in usedNumbers, so the loop condition compares against it
        // explicitly.
        indexes[correctIndex] = ranX + ranY;

        for (int i = 0; i < 4; i++) {
            if (i != correctIndex) {
                // set unique random number
                do {
                    // Draws decoys from 0 to 18 until one is neither a used decoy nor the true
                    // sum. With at most four values excluded out of nineteen, the loop always
                    // ends. Example: 3 + 5 with correctIndex 2 gives indexes[2] = 8, and decoys
                    // might come out as 4, 11 and 17 in slots 0, 1 and 3.
                    indexes[i] = random.nextInt(19);
                } while (usedNumbers[indexes[i]] != false || indexes[i] == indexes[correctIndex]);
                // Marking the decoy here keeps the next decoys distinct from it.
                usedNumbers[indexes[i]] = true;
            }
        }


        // The question never shows the sum itself, only the two addends.
        questionView.setText(ranX + " + " + ranY + " = " + "?");

        //set buttons
        for (int i = 0; i < 4; i++) {
            // Button i shows indexes[i], which matches the index its click listener passes to
            // handleAnswer, so the button at correctIndex carries the true sum.
            switch (i) {
                case 0:
                    answerButton1.setText(new StringBuilder().append(indexes[0]).toString());
                    break;
                case 1:
                    answerButton2.setText(new StringBuilder().append(indexes[1]).toString());
                    break;
                case 2:
                    answerButton3.setText(new StringBuilder().append(indexes[2]).toString());
                    break;
                case 3:
                    answerButton4.setText(new StringBuilder().append(indexes[3]).toString());
                    break;
            }
        }
    }


    /**
     * Builds the whole layout in code. The view ids are generated at runtime and kept in
     * SolleTixViewIds so that the lookups after setContentView find the same views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the smaller of the two real display dimensions and, on screens that are not small,
        // 80% of it. For example, a smaller dimension of 1080 becomes 864 on such a screen. This
        // size later sets the close button, the answer circles and the panel size.
        dialogSize = Math.min(DisplayUtils.getRealDimension(this.getContext(), true), DisplayUtils.getRealDimension(this.getContext(), false));
        dialogSize = DisplayUtils.isNotSmallScreen(this.getContext()) ? (int)(dialogSize * 0.8F) : dialogSize;

        Context context = this.getContext();

        /*
         * Setting up dynamic UI.
         */
        int defaultSize;

        RelativeLayout rootRelativeLayout = new RelativeLayout(context);
        // The alpha byte in this colour dims whatever lies behind the dialog.
        rootRelativeLayout.setBackgroundColor(Color.parseColor("#50000000"));
        RelativeLayout.LayoutParams rootRelativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootRelativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        FrameLayout backgroundFrameLayout = new FrameLayout(context);
        // Each generated id is stored in SolleTixViewIds at the moment it is assigned, and the
        // findViewById calls after setContentView depend on those stored values.
        backgroundFrameLayout.setId(SolleTixViewIds.backgroundId = SdkUtils.nextRequestId());
        rootRelativeLayout.addView(backgroundFrameLayout, rootRelativeLayoutParams);

        // Gets the rounded accent styling only after setContentView, when it is looked up by id
        // again.
        FrameLayout cardView = new DorlebexCardView(context);
        cardView.setId(SolleTixViewIds.cardViewId = SdkUtils.nextRequestId());
        int cardViewMargin = SdkUtils.dpToPixels(context, 10);

        FrameLayout.LayoutParams cardLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cardLayoutParams.setMargins(cardViewMargin, cardViewMargin, cardViewMargin, cardViewMargin);
        backgroundFrameLayout.addView(cardView, cardLayoutParams);


        RelativeLayout backgroundRelativeLayout = new RelativeLayout(context);
        cardView.addView(backgroundRelativeLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));


        LinearLayout contentLinearLayout = new LinearLayout(context);
        backgroundRelativeLayout.addView(contentLinearLayout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        contentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        contentLinearLayout.setGravity(Gravity.CENTER);

        // Close button
        defaultSize = dialogSize / 17;

        // Sized to one seventeenth of dialogSize, so 864 gives a 50-pixel square.
        RelativeLayout closeView = new CloseButtonView(context, defaultSize, defaultSize, Color.parseColor("#ffffff"));
        closeView.setId(SolleTixViewIds.closeButtonId = SdkUtils.nextRequestId());

        RelativeLayout.LayoutParams cardViewRelativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cardViewRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cardViewRelativeLayoutParams.setMargins(0, SdkUtils.dpToPixels(context, 5), SdkUtils.dpToPixels(context, 5), 0);
        backgroundRelativeLayout.addView(closeView, cardViewRelativeLayoutParams);
        //Linear Layout for title and text
        LinearLayout titleLinearLayout = new LinearLayout(context);
        titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLinearLayout.setGravity(Gravity.CENTER);

        //cool icon view
        ImageView coolIcon = new ImageView(context);
        LinearLayout.LayoutParams laufiLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLinearLayout.addView(coolIcon, laufiLayoutParams);


        TextView titleView = new TextView(context);
        titleView.setId(SolleTixViewIds.titleId = SdkUtils.nextRequestId());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Fixing the title at exactly two lines keeps the card height the same whether the chosen
        // text wraps or not.
        titleView.setMaxLines(2);
        titleView.setMinLines(2);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        LinearLayout.LayoutParams titleLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParam.setMargins(SdkUtils.dpToPixels(context, 10), 0, 0, 0);
        titleLinearLayout.addView(titleView, titleLayoutParam);

        contentLinearLayout.addView(titleLinearLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        /*
         * Add seperator
         */
        View separator = new View(context);
        separator.setBackgroundColor(Color.parseColor("#86e6fc"));
        LinearLayout.LayoutParams seperatorLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, SdkUtils.dpToPixels(context, 1));
        seperatorLayoutParams.setMargins(SdkUtils.dpToPixels(context, 5), 0, SdkUtils.dpToPixels(context, 5), 0);
        contentLinearLayout.addView(separator, seperatorLayoutParams);


        TextView messageTextView = new TextView(context);
        messageTextView.setId(SolleTixViewIds.messageId = SdkUtils.nextRequestId());
        messageTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        messageTextView.setPadding(SdkUtils.dpToPixels(context, 20), SdkUtils.dpToPixels(context, 10),
                SdkUtils.dpToPixels(context, 20), SdkUtils.dpToPixels(context, 0));
        messageTextView.setTextColor(Color.WHITE);
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        contentLinearLayout.addView(messageTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        // normal view
        RelativeLayout formContainer = new RelativeLayout(context);
        formContainer.setId(SolleTixViewIds.formContainerId = SdkUtils.nextRequestId());
        LinearLayout.LayoutParams formContainerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        formContainerLayoutParams.setMargins(SdkUtils.dpToPixels(context, 15), 0, SdkUtils.dpToPixels(context, 15), SdkUtils.dpToPixels(context, 15));
        contentLinearLayout.addView(formContainer, formContainerLayoutParams);

        // Id 0 is given on purpose, because keypadLayout is later found with findViewById(0);
        // changing one means changing the other.
        LinearLayout verticalTable = new LinearLayout(context); //tableLayout
        verticalTable.setOrientation(LinearLayout.VERTICAL);
        verticalTable.setId(0);

        LinearLayout layold1 = new LinearLayout(context);
        layold1.setGravity(Gravity.CENTER);
        layold1.setOrientation(LinearLayout.HORIZONTAL);


        LinearLayout layold2 = new LinearLayout(context);
        layold2.setOrientation(LinearLayout.HORIZONTAL);

        // The two rows share the vertical space equally, with the question in the first row and
        // the four answer cells in the second.
        LinearLayout.LayoutParams layoutParamsforLayOld = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParamsforLayOld.weight = 1f;
        verticalTable.addView(layold1, layoutParamsforLayOld);

        LinearLayout.LayoutParams layoutParamsforLayOld1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParamsforLayOld1.weight = 1f;
        layoutParamsforLayOld1.setMargins(SdkUtils.dpToPixels(context, 20), 0, SdkUtils.dpToPixels(context, 20), 0);
        verticalTable.addView(layold2, layoutParamsforLayOld1);
        formContainer.addView(verticalTable, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        LinearLayout cell1 = new LinearLayout(context);
        cell1.setGravity(Gravity.CENTER);
        LinearLayout cell2 = new LinearLayout(context);
        cell2.setGravity(Gravity.CENTER);
        LinearLayout cell3 = new LinearLayout(context);
        cell3.setGravity(Gravity.CENTER);
        LinearLayout cell4 = new LinearLayout(context);
        cell4.setGravity(Gravity.CENTER);

        // One params object is shared by the four cells, each weighted 1, so they split the row
        // evenly.
        LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cellLayoutParams.weight = 1f;

        layold2.addView(cell1, cellLayoutParams);
        layold2.addView(cell2, cellLayoutParams);
        layold2.addView(cell3, cellLayoutParams);
        layold2.addView(cell4, cellLayoutParams);

        TextView questionEquationView = new TextView(context);
        questionEquationView.setId(SolleTixViewIds.questionId = SdkUtils.nextRequestId());
        questionEquationView.setGravity(Gravity.CENTER);
        questionEquationView.setSingleLine(true);
        questionEquationView.setTextColor(Color.WHITE);
        questionEquationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44);
        layold1.addView(questionEquationView);

        // Setting the shape
        ShapeDrawable shapedrawable = new ShapeDrawable();
        // The same white oval drawable is set as the background of all four answer views.
        shapedrawable.setShape(new OvalShape());
        shapedrawable.getPaint().setColor(Color.WHITE);

        // applying the shape as background view

        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        buttonLayoutParams.setMargins(SdkUtils.dpToPixels(context, 10),
                SdkUtils.dpToPixels(context, 10), SdkUtils.dpToPixels(context, 10), SdkUtils.dpToPixels(context, 10));
        buttonLayoutParams.gravity = Gravity.CENTER;
        // Each answer circle is a square one fifth of dialogSize, so 864 gives 172 pixels.
        buttonLayoutParams.height = dialogSize / 5;
        buttonLayoutParams.width = dialogSize / 5;

        TextView topAnswerView = new TextView(context);
        topAnswerView.setId(SolleTixViewIds.answer1Id = SdkUtils.nextRequestId());
        topAnswerView.setSingleLine(true);
        topAnswerView.setTextColor(Color.BLACK);
        topAnswerView.setGravity(Gravity.CENTER);
        topAnswerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
        topAnswerView.setBackground(shapedrawable);
        cell1.addView(topAnswerView, buttonLayoutParams);

        TextView rightAnswerView = new TextView(context);
        rightAnswerView.setId(SolleTixViewIds.answer2Id = SdkUtils.nextRequestId());
        rightAnswerView.setSingleLine(true);
        rightAnswerView.setGravity(Gravity.CENTER);
        rightAnswerView.setTextColor(Color.BLACK);
        rightAnswerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
        rightAnswerView.setBackground(shapedrawable);
        cell2.addView(rightAnswerView, buttonLayoutParams);

        TextView leftAnswerView = new TextView(context);
        leftAnswerView.setId(SolleTixViewIds.answer3Id = SdkUtils.nextRequestId());
        leftAnswerView.setGravity(Gravity.CENTER);
        leftAnswerView.setSingleLine(true);
        leftAnswerView.setTextColor(Color.BLACK);
        leftAnswerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
        leftAnswerView.setBackground(shapedrawable);
        cell3.addView(leftAnswerView, buttonLayoutParams);

        TextView bottomAnswerView = new TextView(context);
        bottomAnswerView.setId(SolleTixViewIds.answer4Id = SdkUtils.nextRequestId());
        bottomAnswerView.setGravity(Gravity.CENTER);
        bottomAnswerView.setSingleLine(true);
        bottomAnswerView.setTextColor(Color.BLACK);
        bottomAnswerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
        bottomAnswerView.setBackground(shapedrawable);
        cell4.addView(bottomAnswerView, buttonLayoutParams);


        // retry
        RelativeLayout buttonMainContainer = new RelativeLayout(context);
        // The retry panel sits in the same container as the answer grid and fills it, so showing
        // it where the grid was hidden puts it in the same place.
        buttonMainContainer.setId(SolleTixViewIds.retryContainerId = SdkUtils.nextRequestId());
        buttonMainContainer.setPadding(SdkUtils.dpToPixels(context, 10), SdkUtils.dpToPixels(context, 20),
                SdkUtils.dpToPixels(context, 10), SdkUtils.dpToPixels(context, 5));

        TextView wrongSelectionTextView = new TextView(context);
        wrongSelectionTextView.setId(SolleTixViewIds.wrongSelectionTextId = SdkUtils.nextRequestId());
        wrongSelectionTextView.setGravity(Gravity.CENTER);
        wrongSelectionTextView.setSingleLine(true);
        wrongSelectionTextView.setTextColor(Color.WHITE);
        wrongSelectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textLayoutParams.setMargins(SdkUtils.dpToPixels(context, 10), 0, SdkUtils.dpToPixels(context, 10), 0);
        buttonMainContainer.addView(wrongSelectionTextView, textLayoutParams);

        TextView tryAgainTextView = new TextView(context);
        tryAgainTextView.setId(SolleTixViewIds.tryAgainTextId = SdkUtils.nextRequestId());
        tryAgainTextView.setGravity(Gravity.CENTER);
        tryAgainTextView.setTextColor(Color.WHITE);
        tryAgainTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        RelativeLayout.LayoutParams tryAgainTextLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tryAgainTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tryAgainTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tryAgainTextLayoutParams.setMargins(0, 0, SdkUtils.dpToPixels(context, 10), 0);
        buttonMainContainer.addView(tryAgainTextView, tryAgainTextLayoutParams);
        formContainer.addView(buttonMainContainer, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts hidden; only showWrongAnswer and showLockToggled make it visible.
        buttonMainContainer.setVisibility(RelativeLayout.INVISIBLE);

        rootLayout = rootRelativeLayout;
        // Ids can be looked up only once this tree is attached as the content view.
        this.setContentView(rootLayout);
        // Done setting up dynamic layout.

        handler = new Handler();

        DorlebexCardView dorlebexCardView = rootLayout.findViewById(SolleTixViewIds.cardViewId);
        dorlebexCardView.setRadius(SdkUtils.dpToPixels(this.getContext(), 4f));
        dorlebexCardView.setCardBackgroundColor(ACCENT_COLOR);

        this.titleView = rootLayout.findViewById(SolleTixViewIds.titleId);

        // The fadable background
        backgroundView = rootLayout.findViewById(SolleTixViewIds.backgroundId);
        // Repeats the dialogSize rule for the background frame: the full smaller dimension on
        // small screens and 80% of it otherwise.
        if (!DisplayUtils.isNotSmallScreen(this.getContext())) {
            backgroundView.getLayoutParams().width = Math.min(DisplayUtils.getRealDimension(this.getContext(), true),
                    DisplayUtils.getRealDimension(this.getContext(), false));
        } else {
            backgroundView.getLayoutParams().width = (int)(Math.min(DisplayUtils.getRealDimension(this.getContext(), true),
                    DisplayUtils.getRealDimension(this.getContext(), false)) * 0.8F);
        }


        // Close button.
        rootLayout.findViewById(SolleTixViewIds.closeButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes through dismissDialog, so the listener receives false and
                // the dismiss event is logged.
                dismissDialog();
            }
        });


        // Finds the row container that was given id 0, which showWrongAnswer hides.
        keypadLayout = rootLayout.findViewById(0);
        questionView = rootLayout.findViewById(SolleTixViewIds.questionId);

        // Each answer button's listener passes the fixed position that prepareDialog used for that
        // button's label.
        answerButton1 = rootLayout.findViewById(SolleTixViewIds.answer1Id);
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAnswer(SolleTixDialog.this, 0);
            }
        });

        answerButton2 = rootLayout.findViewById(SolleTixViewIds.answer2Id);
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAnswer(SolleTixDialog.this, 1);
            }
        });

        answerButton3 = rootLayout.findViewById(SolleTixViewIds.answer3Id);
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAnswer(SolleTixDialog.this, 2);
            }
        });

        answerButton4 = rootLayout.findViewById(SolleTixViewIds.answer4Id);
        answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAnswer(SolleTixDialog.this, 3);
            }
        });

        messageView = rootLayout.findViewById(SolleTixViewIds.messageId);


        retryView = rootLayout.findViewById(SolleTixViewIds.retryContainerId);
        retryView.setSoundEffectsEnabled(false);
        // Tapping the retry panel closes the dialog instead of preparing a new question. Its click
        // sound is turned off.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        wrongSelectionText = rootLayout.findViewById(SolleTixViewIds.wrongSelectionTextId);
        tryAgainText = rootLayout.findViewById(SolleTixViewIds.tryAgainTextId);

        panelLayout = rootLayout.findViewById(SolleTixViewIds.formContainerId);
        panelLayout.getLayoutParams().width = dialogSize;
        // The integer division happens before the float multiply: 864 / 4 = 216, and 216 × 1.85 =
        // 399.6, which truncates to 399.
        panelLayout.getLayoutParams().height = (int)(dialogSize / 4 * 1.85f);

        // Runs last, because it writes into views that were found only just above.
        prepareDialog();

        // Reset after preparation so each newly created dialog starts its logged count at zero.
        attemptCount = 0;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Overriding the show method, and animating the background view in.
     */
    @Override
    public void show() {

        // backgroundView must already be set from onCreate before the code below runs.
        showWindow();

        // Logged before any answer, so the count sent is the value attemptCount holds at this
        // point.
        EventManager.getInstance(getContext()).logIntEvent(getContext(), null, null, 1, "Parental Lock", "Dialog Show", null, attemptCount);

        // Show the background once it is laid out.
        backgroundView.setVisibility(View.VISIBLE);
        // The reveal animation needs the background's measured size, so it waits for layout to
        // finish.
        SdkUtils.onLayoutReady(backgroundView, new SdkUtils.LayoutCallback() {
            @Override
            public void onLayout() {
                // The reveal starts from the point computed in showDialog; the listener only makes
                // sure the view is visible when the animation begins.
                if (revealPosition != null) {
                    AnimationHelper.animateReveal(backgroundView, revealPosition, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            backgroundView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                } else {
                    // With no start point, the background is just shown with no animation.
                    backgroundView.setVisibility(View.VISIBLE);
                }
            }
        });


    }
}
