package unnamed;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands in for the activity-result contracts the app launches, a kind byte picking one, each
 * handing on to androidx.activity's contract:
 * 3 RequestPermission (a permission name in, granted out);
 * 4 an account address in, the address out: one already typed is answered at once, else the
 *   system account chooser picks one;
 * 5 StartIntentSenderForResult (IntentLaunchRequest in, SessionSource out);
 * 6 GetContent (a MIME type in, the picked content's Uri or null out), the compose screen's attachment picker.
 */
public final class StateKeyLambda extends ActivityResultContract<Object, Object> {
  public final byte kind;

  public StateKeyLambda(byte kind) {
    this.kind = kind;
  }

  @Override
  public Intent createIntent(Context context, Object input) {
    switch (kind) {
      case 3:
        return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
      case 4:
        return AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null);
      case 6:
        return new ActivityResultContracts.GetContent().createIntent(context, (String) input);
      default:
        IntentLaunchRequest request = (IntentLaunchRequest) input;
        return new ActivityResultContracts.StartIntentSenderForResult().createIntent(context,
            new IntentSenderRequest(request.intentSender, request.fillInIntent, request.flagsMask, request.flagsValues));
    }
  }

  @Override
  public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
    if (kind == 3) {
      SynchronousResult<Boolean> granted = new ActivityResultContracts.RequestPermission().getSynchronousResult(context, (String) input);
      return granted == null ? null : new SynchronousResult<>(granted.getValue());
    }
    if (kind == 4 && input != null && !((String) input).trim().isEmpty()) {
      return new SynchronousResult<>(((String) input).trim());
    }
    return null;
  }

  @Override
  public Object parseResult(int resultCode, Intent intent) {
    switch (kind) {
      case 3:
        return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
      case 4:
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) : null;
      case 6:
        return new ActivityResultContracts.GetContent().parseResult(resultCode, intent);
      default:
        ActivityResult result = new ActivityResultContracts.StartIntentSenderForResult().parseResult(resultCode, intent);
        return new SessionSource(result.getResultCode(), result.getData());
    }
  }
}
