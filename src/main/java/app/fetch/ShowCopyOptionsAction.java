/*
 * Opens a bottom sheet with a single copy option for a ticket, laid out horizontally without
 * titles. The option carries the copy string, the copy icon, the captured background color, and a
 * flag saying whether the ticket description has text. A selection goes through
 * DescriptionCallback with the same ticket and callback.
 */
package app.fetch;

import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import app.fetch.Color;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType;
import com.evridor.core.data.model.SelectableItemWithIcon;
import com.evridor.wepod.data.model.TicketListItemModel;

import java.util.List;

public final class ShowCopyOptionsAction implements Function0 {
    /**
     * Packed color value, boxed with Color.box_impl when the item is built.
     */
    private long backgroundColor;
    private TicketListItemModel model;
    private Function1 onSelected;
    private Resources resources;

    @Override
    public final Object invoke() {
        Resources resources = this.resources;
        long backgroundColor = this.backgroundColor;
        TicketListItemModel ticketListItemModel = this.model;
        Function1 onSelected = this.onSelected;
        int value = SelectableItemViewType.HORIZONTAL_WITHOUT_TITLES.getValue();
        Object[] items = new SelectableItemWithIcon[1];
        String copyTitle = resources.getString(R.string.messageCopy);
        CharSequence description = (CharSequence) ticketListItemModel.getDescription();
        // A null description and an empty one both count as empty, so "" passes false as the flag
        // below and "abc" passes true.
        boolean descriptionEmpty = description == null || description.length() == 0;
        items[0] = new SelectableItemWithIcon(copyTitle, R.drawable.ic_copy_disabled, Color.box_impl(backgroundColor), null, 1, !descriptionEmpty, false, 72, null);
        // The one-slot array is wrapped in a list before being handed to the sheet.
        ComposeUtilKt.showSelectableItemWithIconBottomSheet((List) CollectionsKt.listOf(items), new DescriptionCallback(ticketListItemModel, onSelected), value);
        return Unit.INSTANCE;
    }

    public ShowCopyOptionsAction(Resources resources, long backgroundColor, TicketListItemModel model, Function1 onSelected) {
        this.resources = resources;
        this.backgroundColor = backgroundColor;
        this.model = model;
        this.onSelected = onSelected;
    }
}
