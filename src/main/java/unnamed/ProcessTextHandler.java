/*
 * Runs one of three bodies chosen by switching_field. Cases 0 and 1 are identical: they fold the
 * change state of three arguments into a flags word and then either lay out the content through
 * ContentLayouts.layoutContent or skip it. Any other value builds a PROCESS_TEXT intent for the
 * selected text and starts the activity described by the given ResolveInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

public final class ProcessTextHandler implements Function5 {
    // Selects which of the merged lambda bodies runs
    public final /* synthetic */ byte switching_field;

    /**
     * Values 0 and 1 select the layout bodies; any other value selects the text-processing
     * launcher.
     */
    public /* synthetic */ ProcessTextHandler(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.switching_field) {
            case 0:
                LayoutContent layoutContent = (LayoutContent) p1;
                ContentPadding contentPadding = (ContentPadding) p2;
                ClickCallback clickCallback = (ClickCallback) p3;
                Toggle toggle = (Toggle) p4;
                int intValue = (Integer) p5;
                // Bits 8 and 64 mark arguments that are compared by identity instead of equality
                int updateChangedFlags = (intValue & 6) == 0 ? (((intValue & 8) == 0 ? toggle.changed((Object) layoutContent) : toggle.changedInstance(layoutContent)) ? 4 : 2) | intValue : intValue;
                if ((intValue & 48) == 0) {
                    updateChangedFlags |= ((intValue & 64) == 0 ? toggle.changed((Object) contentPadding) : toggle.changedInstance(contentPadding)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    updateChangedFlags |= toggle.changedInstance(clickCallback) ? 256 : 128;
                }
                // Mask 1171 covers bit 1, the three unchanged bits and bit 1024; the false case
                // needs exactly 1170, all three arguments unchanged with bit 1024 set and bit 1
                // clear, so any changed argument forces execution.
                if (toggle.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 1171) != 1170)) {
                    // Mask 1022 passes bits 2 through 512 on, dropping bit 1 and bit 1024 and
                    // above.
                    ContentLayouts.layoutContent((ScopedContent) layoutContent, contentPadding, clickCallback, toggle, updateChangedFlags & 1022);
                } else {
                    toggle.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LayoutContent layoutContent2 = (LayoutContent) p1;
                ContentPadding contentPadding2 = (ContentPadding) p2;
                ClickCallback clickCallback2 = (ClickCallback) p3;
                Toggle toggle2 = (Toggle) p4;
                int intValue2 = (Integer) p5;
                int updateChangedFlags2 = (intValue2 & 6) == 0 ? (((intValue2 & 8) == 0 ? toggle2.changed((Object) layoutContent2) : toggle2.changedInstance(layoutContent2)) ? 4 : 2) | intValue2 : intValue2;
                if ((intValue2 & 48) == 0) {
                    updateChangedFlags2 |= ((intValue2 & 64) == 0 ? toggle2.changed((Object) contentPadding2) : toggle2.changedInstance(contentPadding2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    updateChangedFlags2 |= toggle2.changedInstance(clickCallback2) ? 256 : 128;
                }
                if (toggle2.shouldExecute(updateChangedFlags2 & 1, (updateChangedFlags2 & 1171) != 1170)) {
                    ContentLayouts.layoutContent((ScopedContent) layoutContent2, contentPadding2, clickCallback2, toggle2, updateChangedFlags2 & 1022);
                } else {
                    toggle2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) p1;
                ResolveInfo resolveInfo = (ResolveInfo) p2;
                boolean booleanValue = ((Boolean) p3).booleanValue();
                CharSequence charSequence = (CharSequence) p4;
                long j = ((TextRange) p5).packedValue;
                // TextRange packs start and end into one long; for "hello world" with range 0 to 5
                // the extracted text is "hello".
                String selectedText = charSequence.subSequence(TextRange.start(j), TextRange.end(j)).toString();
                // The readonly extra comes from p3, and setClassName below targets the exact
                // activity in resolveInfo, so the intent is delivered to that one component.
                Intent className = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                Intent className2 = className.setClassName(activityInfo.packageName, activityInfo.name);
                className2.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                // startActivity is called on the supplied Context as is, without adding any intent
                // flags.
                context.startActivity(className2);
                return Unit.INSTANCE;
        }
    }
}
