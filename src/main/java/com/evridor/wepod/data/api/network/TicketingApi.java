package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CreateTicketResponse;
import com.evridor.wepod.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

/**
 * Every call returns Object and takes a trailing b83 argument typed with its result model;
 * addNote's is b83<Object>, so it exposes no typed response.
 */
public interface TicketingApi {

    @pg6("marketing/api/v1/ticketing/getSubjects")
    Object getSubjects(b83<? super ArrayList<TicketsSubjectModel>> cont);

    @pg6("marketing/api/v1/ticketing/getSubjectInfo")
    Object getSubjectInfo(@uha("subjectId") long subjectId,
                          b83<? super TicketSubjectDetailModel> cont);

    /**
     * Offset and size are primitive ints, so a value is always passed and paging cannot be left
     * out.
     */
    @pg6("marketing/api/v2/ticketing/getUserTickets")
    Object getUserTickets(@uha("offset") int offset,
                          @uha("size") int size,
                          @uha("description") String description,
                          @uha("state") int state,
                          b83<? super TicketListModel> cont);

    /**
     * Create and addNote sit on v3, listing and details on v2, and subjects and status on v1, so
     * change each path's version on its own.
     */
    @dr9("marketing/api/v3/ticketing/create")
    Object createTicket(@h31 RequestBody customerOrderRequestBody,
                        b83<? super CreateTicketResponse> cont);

    @dr9("marketing/api/v3/ticketing/addNote")
    Object addNote(@h31 RequestBody customerOrderRequestBody,
                   b83<Object> cont);

    @pg6("marketing/api/v1/ticketing/getOverallStatus")
    Object getOverallStatus(b83<? super TicketOverallStatusModel> cont);

    @pg6("marketing/api/v2/ticketing/getAttachmentHashes")
    Object getAttachmentHashes(@uha("taskId") long taskId,
                               b83<? super ArrayList<TicketAttachmentsDetailModel>> cont);

    @pg6("marketing/api/v2/ticketing/getUserTicketDetails")
    Object getUserTicketDetails(@uha("offset") int offset,
                                @uha("size") int size,
                                @uha("ticketId") long ticketId,
                                b83<? super TicketDetailModel> cont);
}
