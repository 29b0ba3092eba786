package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse;
import com.evridor.wepod.data.model.GiftCardCategoryModel;
import com.evridor.wepod.data.model.GiftCardResponseModel;
import com.evridor.wepod.data.model.GiftCategoryModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.pv9;
import x.uha;

/**
 * Gift card endpoints. sendGiftCard, getGiftCard and getGiftCards use "api/v2"; the rest do not.
 */
public interface GiftCardApi {

    @pg6("api/GiftCard/getGiftCardCategories")
    public Object getGiftCardCategories(
            @uha("categoryType") int type,
            b83<? super ArrayList<GiftCategoryModel>> continuation
    );

    /**
     * includeImages goes out under the key "includeImagesBase64Contents" and, being a primitive
     * boolean, is always sent. The "{categoryId}" placeholder and the pv9 name must match.
     */
    @pg6("api/GiftCard/getGiftCardCategory/{categoryId}")
    public Object getGiftCardCategory(
            @pv9("categoryId") long categoryId,
            @uha("includeImagesBase64Contents") boolean includeImages,
            b83<? super GiftCardCategoryModel> continuation
    );

    @dr9("api/v2/GiftCard/sendGiftCard")
    public Object sendGiftCard(
            @h31 RequestBody body,
            b83<? super GiftCardResponseModel> continuation
    );

    @dr9("api/GiftCard/createGiftCard")
    public Object createGiftCard(
            @h31 RequestBody body,
            b83<? super GiftCardResponseModel> continuation
    );

    @pg6("api/GiftCard/getGiftTypesList")
    public Object getGiftTypesList(
            b83<? super GetDigitalGiftItemsResponse> continuation
    );

    /**
     * There is no typed result here; the continuation is b83<Object>.
     */
    @pg6("api/GiftCard/giftTypeStatusInquiry")
    public Object giftTypeStatusInquiry(
            @uha("typeCode") int typeCode,
            b83<Object> continuation
    );

    @pg6("api/v2/GiftCard/getGiftCard")
    public Object getGiftCard(
            @uha("voucher") String voucher,
            b83<? super GiftCardResponseModel> continuation
    );

    /**
     * offset, size, status and ownerShip are primitives and always sent, while the date, amount
     * and name filters may be null. Amounts are Double here, where the billing and deposit filters
     * use Long. The key "ownerShip" keeps its capital S.
     */
    @pg6("api/v2/GiftCard/getGiftCards")
    public Object getGiftCards(
            @uha("offset") int offset,
            @uha("size") int size,
            @uha("status") int status,
            @uha("ownerShip") int ownerShip,
            @uha("fromCreationDateTime") String fromCreationDateTime,
            @uha("toCreationDateTime") String toCreationDateTime,
            @uha("fromExpiryDateTime") String fromExpiryDateTime,
            @uha("toExpiryDateTime") String toExpiryDateTime,
            @uha("fromAmount") Double fromAmount,
            @uha("toAmount") Double toAmount,
            @uha("receiverMobileNumber") String receiverMobileNumber,
            @uha("receiverUserName") String receiverUserName,
            @uha("creatorUserName") String creatorUserName,
            b83<? super ArrayList<GiftCardResponseModel>> continuation
    );

    @dr9("api/GiftCard/activateGiftCard")
    public Object activateGiftCard(
            @h31 RequestBody body,
            b83<? super GiftCardResponseModel> continuation
    );

}
