package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;
import com.evridor.wepod.data.model.response.CreateTicketResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.sl6;

/**
 * Routes mix v1, v2 and v3 under marketing/api. The version is fixed per method, so moving a call
 * to another version means editing its path string.
 */
public interface TicketingApi {

    @l5a("marketing/api/v3/ticketing/create")
    Object createTicket(@b41 RequestBody params,
                        ad3<? super CreateTicketResponse> continuation);

    /**
     * Typed as ad3<Object> with no model, so callers get an untyped result.
     */
    @l5a("marketing/api/v3/ticketing/addNote")
    Object addNote(@b41 RequestBody params,
                   ad3<Object> continuation);

    @sl6("marketing/api/v1/ticketing/getSubjects")
    Object getSubjects(ad3<? super ArrayList<TicketsSubjectModel>> continuation);

    @sl6("marketing/api/v1/ticketing/getSubjectInfo")
    Object getSubjectInfo(@pxa("subjectId") long subjectId,
                          ad3<? super TicketSubjectDetailModel> continuation);

    /**
     * offset and size page the list. state is a primitive int and always has a value, while
     * description is a String and may be null.
     */
    @sl6("marketing/api/v2/ticketing/getUserTickets")
    Object getUserTickets(@pxa("offset") int offset,
                          @pxa("size") int size,
                          @pxa("description") String description,
                          @pxa("state") int state,
                          ad3<? super TicketListModel> continuation);

    @sl6("marketing/api/v2/ticketing/getUserTicketDetails")
    Object getUserTicketDetails(@pxa("offset") int offset,
                                @pxa("size") int size,
                                @pxa("ticketId") long ticketId,
                                ad3<? super TicketDetailModel> continuation);

    /**
     * Keyed by taskId, not the ticketId used by getUserTicketDetails.
     */
    @sl6("marketing/api/v2/ticketing/getAttachmentHashes")
    Object getAttachmentHashes(@pxa("taskId") long taskId,
                               ad3<? super ArrayList<TicketAttachmentsDetailModel>> continuation);

    @sl6("marketing/api/v1/ticketing/getOverallStatus")
    Object getOverallStatus(ad3<? super TicketOverallStatusModel> continuation);

}
