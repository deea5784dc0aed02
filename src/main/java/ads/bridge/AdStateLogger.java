/*
 * Holds the details of one ad's lifecycle (network, ad id, error, format and timestamps) and
 * writes a multi-line log entry when its state changes. setState records the new state and resets
 * the stage unless the state is UNLABELED. It stamps a time for ordinals 1 to 3 and, for ordinals
 * 3 to 5, builds a message from the fields as they are at that moment. Fields therefore need to be
 * set before calling setState. Plain states log at info level; other states append a stage
 * description from describeStage and log as a warning.
 */
package ads.bridge;

import android.util.Log;

import app.backup.Flag;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public class AdStateLogger {
    /**
     * Compared with adId when logging: if they are equal and the state is not PLAIN_WITH_AD_ID, a
     * fixed replacement text is logged instead of the id.
     */
    public static final String LOG_PREFIX = StringFog.decrypt("", "");
    public String placementId;
    public String networkName;
    public String prefix;
    public String adId;
    public String errorCode;
    public String errorMessage;
    public String format;
    /**
     * Last state passed to setState; read by the logging branch to choose the level and the state
     * label.
     */
    public Callback state;
    /**
     * Only read by the warning branch. setState overwrites it with NONE for every state except
     * UNLABELED, so a stage set beforehand survives only an UNLABELED transition.
     */
    public AdListener2 stage;
    public boolean verbose;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, set when setState receives ordinal 1;
     * respondedAt and shownAt are set the same way for ordinals 2 and 3, and closedAt is not
     * written here.
     */
    public long requestedAt;
    public long respondedAt;
    public long shownAt;
    public long closedAt;

    /**
     * Maps a stage ordinal to text. Ordinal 1 formats network name, ad id and format; ordinal 2
     * formats network name and ad id; ordinals 3 to 7 give fixed strings. A null stage or any
     * other ordinal returns null, so the caller appends nothing.
     */
    public final String describeStage(AdListener2 stage) {
        String result = null;
        if (stage != null) {
            switch (stage.ordinal()) {
                case 1:
                    result = String.format(StringFog.decrypt("", ""), this.networkName, this.adId, this.format);
                    break;
                case 2:
                    result = String.format(StringFog.decrypt("", ""), this.networkName, this.adId);
                    break;
                case 3:
                    result = StringFog.decrypt("", "");
                    break;
                case 4:
                    result = StringFog.decrypt("", "");
                    break;
                case 5:
                    result = StringFog.decrypt("", "");
                    break;
                case 6:
                    result = StringFog.decrypt("", "");
                    break;
                case 7:
                    result = StringFog.decrypt("", "");
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    public final void setState(Callback state) {
        this.state = state;
        if (state != Callback.UNLABELED) {
            this.stage = AdListener2.NONE;
        }

        // A null state passes the UNLABELED check above and then throws NullPointerException here,
        // after state and stage have already been overwritten.
        switch (state.ordinal()) {
            case 1:
                this.requestedAt = System.currentTimeMillis();
                break;
            case 2:
                this.respondedAt = System.currentTimeMillis();
                break;
            case 3:
                // Ordinal 3 records shownAt and then continues into the logging below because
                // there is no break.
                this.shownAt = System.currentTimeMillis();
                // falls through to logging
            case 4:
            case 5:
                // Logging is skipped only when networkName equals the fixed value. A null
                // networkName makes equals false, so it is still logged.
                if (!StringFog.decrypt("", "").equals(this.networkName)) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder wrapper = new StringBuilder();

                    // Append network name or prefix-enhanced string
                    String baseString = BridgeHandler.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.networkName));
                    // When a prefix is set, it is joined to the header with a single space through
                    // Flag.appendJoined.
                    if (this.prefix != null) {
                        baseString = Flag.appendJoined(this.prefix, " ", Flag.builderOf(baseString));
                    }
                    builder.append(wrapper.append(Flag.builderOf(baseString).append(StringFog.decrypt("", "")).toString()).append("\n").toString());

                    // Append adId if available
                    String adIdPart = null;
                    // The ad id line needs both network name and ad id; if either is null the line
                    // is left out.
                    if (this.networkName != null && this.adId != null) {
                        String processedAdId = this.adId.equals(LOG_PREFIX) && this.state != Callback.PLAIN_WITH_AD_ID ? StringFog.decrypt("", "") : this.adId;
                        adIdPart = BridgeHandler.appendAndBuild("", "", new StringBuilder().append(this.networkName), processedAdId);
                    }
                    if (adIdPart != null) {
                        builder.append(adIdPart + "\n");
                    }

                    // Append error details if available
                    String errorInfo = null;
                    // The error line needs both code and message; with only one of them, no error
                    // line is written.
                    if (this.errorCode != null && this.errorMessage != null) {
                        errorInfo = StringFog.decrypt("", "") + this.errorCode + StringFog.decrypt("", "") + this.errorMessage;
                    }
                    if (errorInfo != null) {
                        builder.append(errorInfo + "\n");
                    }

                    // Append current state description
                    builder.append(new StringBuilder().append(StringFog.decrypt("", "")).append(this.state == Callback.UNLABELED ? StringFog.decrypt("", "") : this.state.name()).toString() + "\n");

                    // Decide log level and output log
                    if (this.state == Callback.PLAIN || this.state == Callback.PLAIN_WITH_AD_ID) {
                        String tag = StringFog.decrypt("", "");
                        Log2.logInfo(tag, true, tag, builder.toString());
                    } else {
                        // Warning-level logs for other states
                        String stageDescription = describeStage(this.stage);
                        if (stageDescription != null) {
                            builder.append(StringFog.decrypt("", "") + stageDescription);
                        }
                        String logMessage = builder.toString();
                        String tag = StringFog.decrypt("", "");
                        // Debug mode always prints the warning. Otherwise it prints only if the
                        // configured level allows WARNING, and the message is dropped silently
                        // when neither holds.
                        if (Log2.isDebugEnabled()) {
                            Log.w(Log2.formatTag(tag), logMessage);
                        } else if (Log2.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                            Log.w(Log2.formatTag(tag), logMessage);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

}
