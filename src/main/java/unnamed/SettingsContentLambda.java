/*
 * Builds a settings section as a composable lambda whose switchId picks the branch. Branch 0 wraps
 * a settings card around a copy of itself with switchId 1, so the same captured state and
 * callbacks reach the default branch, which draws the rows. The rows are the ocrDetectionEnabled
 * switch, the autoDelete switch, two more switches and a percent slider shown only while
 * autoDelete is on, and a progress panel shown when either of the first two flags is on.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsContentLambda
implements Function3 {
    /**
     * Selects the branch of invoke: 0 for the card wrapper, any other value for the card's rows.
     */
    public final int switchId;
    public final ConfigFlags uiState;
    public final Function1 onClickFirst;
    public final Function1 onClickSecond;
    public final Function1 onClickThird;
    public final Function1 onClickFourth;
    public final Function1 onClickFifth;
    public final ProgressResult actions;
    public final boolean enabled;
    public final Function0 slot1;
    public final Function0 slot2;
    public final Function0 slot3;
    public final Function0 slot4;

    public SettingsContentLambda(ConfigFlags uiState, Function1 onClickFirst, Function1 onClickSecond, Function1 onClickThird, Function1 onClickFourth, Function1 onClickFifth, ProgressResult actions, boolean enabled, Function0 slot1, Function0 slot2, Function0 slot3, Function0 slot4, int switchId) {
        this.switchId = switchId;
        this.uiState = uiState;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
        this.onClickFourth = onClickFourth;
        this.onClickFifth = onClickFifth;
        this.actions = actions;
        this.enabled = enabled;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The inner instance carries every captured value unchanged but with switchId
                    // 1, so it runs the default branch when the card invokes it.
                    ThemeSettingsUi.settingsCard(null, ComposableLambdaKt.composableLambda(701984125, new SettingsContentLambda(this.uiState, this.onClickFirst, this.onClickSecond, this.onClickThird, this.onClickFourth, this.onClickFifth, this.actions, this.enabled, this.slot1, this.slot2, this.slot3, this.slot4, 1), composer),
                            composer, 48, 1);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // With changed 16 the mask gives 16 and composer.D() is consulted; with 17 the
                // mask gives 17, so the rows are always built.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Title and summary of the first switch come from string resources through
                    // s02.g.
                    String title = s02.g(2131820977, composer);
                    String summary = s02.g(2131820978, composer);
                    ConfigFlags flags = this.uiState;
                    boolean isEnabled = flags.ocrDetectionEnabled;
                    // autoDelete is read once and drives both conditional blocks below, so they
                    // agree within one invoke.
                    boolean autoDelete = flags.autoDelete;
                    ThemeSettingsUi.switchSettingsItem(title, summary, isEnabled, false, this.onClickFirst, composer, 0, 8);
                    ThemeSettingsUi.settingsDivider(0, composer);
                    // The auto-delete row always renders; the rows after it depend on the current
                    // value of that flag.
                    ThemeSettingsUi.switchSettingsItem(ObjectsEquality.g(2131820581, composer), ObjectsEquality.g(2131820582, composer), flags.autoDelete, false, this.onClickSecond, composer, 0, 8);
                    // Calls W with 614044057 here and 554003877 otherwise; both paths then reach
                    // the single q(false) call that follows.
                    if (autoDelete) {
                        composer.W(614044057);
                        ThemeSettingsUi.settingsDivider(0, composer);
                        ThemeSettingsUi.switchSettingsItem(ObjectsEquality.g(2131820974, composer), ObjectsEquality.g(2131820975, composer), flags.keepOriginals, false, this.onClickThird, composer, 0, 8);
                        ThemeSettingsUi.settingsDivider(0, composer);
                        ThemeSettingsUi.switchSettingsItem(ObjectsEquality.g(2131821040, composer), ObjectsEquality.g(2131821041, composer), flags.secureMode, false, this.onClickFourth, composer, 0, 8);
                        ThemeSettingsUi.settingsDivider(0, composer);
                        // The slider shows flags.percent and reports changes through onClickFifth.
                        ThemeSettingsUi.percentSlider(flags.percent, this.onClickFifth, composer, 0);
                    } else {
                        composer.W(554003877);
                    }
                    composer.q(false);
                    // The panel is skipped only when both flags are off, so autoDelete off with
                    // OCR detection on still shows it.
                    if (!autoDelete && !flags.ocrDetectionEnabled) {
                        composer.W(554003877);
                    } else {
                        composer.W(615135567);
                        ThemeSettingsUi.settingsDivider(0, composer);
                        // The panel receives the actions, the enabled flag and all four slot
                        // callbacks exactly as given to the constructor.
                        ThemeSettingsUi.progressPanel(this.actions, this.enabled, this.slot1, this.slot2, this.slot3, this.slot4, composer, 0);
                    }
                    composer.q(false);
                }
                return unit;
            }
        }
    }
}
