package unnamed;

import android.content.Intent;

/** Stands in for androidx.activity's ActivityResult (final there): a result code and its data. */
public final class SessionSource {
  public final int resultCode;
  public final Intent data;

  public SessionSource(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }
}
