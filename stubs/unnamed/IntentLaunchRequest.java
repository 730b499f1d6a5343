package unnamed;

import android.content.Intent;
import android.content.IntentSender;

/** Stands in for androidx.activity's IntentSenderRequest (final there); StateKeyLambda kind 5 hands it on as one. */
public final class IntentLaunchRequest {
  public final IntentSender intentSender;
  public final Intent fillInIntent;
  public final int flagsMask;
  public final int flagsValues;

  public IntentLaunchRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
    this.intentSender = intentSender;
    this.fillInIntent = fillInIntent;
    this.flagsMask = flagsMask;
    this.flagsValues = flagsValues;
  }
}
