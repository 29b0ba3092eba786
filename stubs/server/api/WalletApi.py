"""A stand-in for the bank's server, written for this project from the app's WalletApi (feature/smarttransfer): its routes.

Balances of the user's accounts, wallet charge, and transfers to another user (wepod), to an IBAN
(Paya/Satna as "sheba") and by Pol. Each transfer is confirmed with a one-time code printed on the
console; the confirmed transfer moves money between balances and an amount over the balance is
refused. Transfers are kept on the user's record for the inquiries and lists.
"""
from core import (ApiError, STATE, default_account, digits, full_name, iban, iso, move_money, new_id, otp_remaining, otp_send,
                  otp_take, owner_of, page, route, transfer, user_by_name, user_data)


def _transfers(user):
    return user.setdefault("walletTransfers", [])


@route("GET", "api/Wallet/getAccountCredit")
def account_credit(req):
    account = default_account(user_data(req), req.q("typeCode", None, int))
    return {"amount": account["availableAmount"], "totalAmount": account["actualAmount"],
            "withdrawableAmount": account["availableAmount"] - account.get("blockAmount", 0),
            "blockedAmount": account.get("blockAmount", 0)}


@route("GET", "api/Wallet/getCreditWithSign")
def credit_with_sign(req):
    account = default_account(user_data(req))
    return {"id": user_data(req)["profile"].get("id"), "number": account["number"], "sheba": account.get("iban"),
            "amount": account["availableAmount"]}


@route("GET", "api/Wallet/GetTransactionId")
def transaction_id(req):
    return {"transactionId": f"{req.q('type', 0, int)}-{new_id()}-{digits(4)}"}


@route("GET", "api/Wallet/chargeWalletTypesList")
def charge_types(req):
    amount = req.q("Amount", 0, int)
    card = user_data(req).get("digitalCard") or {}
    return [{"chargeWalletType": 1, "chargeWalletTypeTitle": "Bank gateway", "isActive": amount > 0,
             "wage": min(amount // 1000, 5000), "description": "Pay with any bank card",
             "digitalCardNumber": card.get("cardNumber")}]


@route("POST", "api/Wallet/chargeWalletByHash")
def charge_wallet(req):
    user = user_data(req)
    amount = int(req.b("amount", required=True))
    # Stands in for the bank gateway: the charge is paid at once, and the address is the app's return link.
    record = move_money(user, default_account(user, 1), amount, "Wallet charge", "gateway", 1)
    return {"paymentUrl": f"deposit://charge-wallet?isSuccess=true&billNumber={record['referenceNumber']}",
            "billNumber": record["referenceNumber"]}


# --- transfer to another user ---------------------------------------------------------------

def _wepod(req, data, state):
    return {"needToVerify": state == 0, "otpTimeoutInSecond": 120, "remainingOtpTimeoutInSecond":
            otp_remaining(data["transactionId"]), "verificationMessage":
            "Enter the code sent to your phone." if state == 0 else None, "id": data["id"],
            "transactionId": data["transactionId"], "amount": data["amount"], "requestDate": data["requestDate"],
            "sourceFullName": data["sourceFullName"], "destFullName": data["destFullName"],
            "description": data.get("description"), "message": data.get("message"), "state": state,
            "typeCode": data.get("typeCode"), "purpose": data.get("purpose")}


def _new_wepod(req):
    user = user_data(req)
    dest = user_by_name(req.b("userName", required=True))
    if dest is None:
        raise ApiError(400, "contact_not_found", "No user with this name.", "Unknown user")
    if dest is user:
        raise ApiError(400, "bad_request", "The destination is yourself.", "Invalid destination")
    amount = int(req.b("amount") or 0)
    if amount > default_account(user, req.b("typeCode"))["availableAmount"]:
        raise ApiError(400, "low_credit", "The amount is more than the balance.", "Insufficient balance")
    return {"id": new_id(), "transactionId": req.b("transactionId") or str(new_id()), "amount": amount,
            "userName": req.b("userName"), "typeCode": req.b("typeCode"), "description": req.b("description"),
            "purpose": str(req.b("purposeCode") or ""), "requestDate": iso(), "sourceFullName": full_name(user),
            "destFullName": full_name(dest), "destMobile": dest["profile"]["mobileNumber"]}


@route("POST", "api/Wallet/wepodTransfer")
def wepod_transfer(req):
    data = _new_wepod(req)
    otp_send(req, "wepod", data)
    return _wepod(req, data, 0)


@route("POST", "api/Wallet/requestWepodTransferOtp")
def wepod_otp(req):
    data = _new_wepod(req)
    otp_send(req, "wepod", data)
    return {"otpTimeoutInSecond": 120, "remainingOtpTimeoutInSecond": 120, "transactionId": data["transactionId"],
            "inquiryRequired": False}


@route("POST", "api/Wallet/confirmWepodTransfer")
def wepod_confirm(req):
    data = otp_take(req, "wepod", req.b("transactionId"), req.b("code"))
    user = user_data(req)
    dest = STATE["users"][data["destMobile"]]
    transfer(user, default_account(user, data["typeCode"]), data["amount"], default_account(dest)["number"],
             data.get("description") or "Transfer")
    data["message"] = "The transfer is done."
    data["sourceMobile"] = req.mobile
    _transfers(user).insert(0, dict(data, kind="wepod"))
    _transfers(dest).insert(0, dict(data, kind="wepodIn"))
    return _wepod(req, data, 1)


@route("GET", "api/Wallet/wepodTransactionInquiry")
def wepod_inquiry(req):
    for t in _transfers(user_data(req)):
        if t["transactionId"] == req.q("transactionId") and t["kind"] == "wepod":
            return _wepod(req, t, 1)
    raise ApiError(404, "not_found", "No such transfer.", "Not found")


def _contact_of(user, mobile):
    return next((c for c in user.get("contacts", []) if c.get("mobileNumber") == mobile), None)


@route("GET", "api/Wallet/getTransferToContacts")
def transfers_to_contacts(req):
    user = user_data(req)
    rows = []
    for t in _transfers(user):
        if t["kind"] != "wepod":
            continue
        contact = _contact_of(user, t["destMobile"]) or {"id": 0, "name": t["destFullName"]}
        if req.q("contactId", None, int) not in (None, contact.get("id")):
            continue
        if not (req.q("fromAmount", 0, float) <= t["amount"] <= req.q("toAmount", 1e18, float)):
            continue
        dest = STATE["users"].get(t["destMobile"], {"profile": {}})
        rows.append({"id": t["id"], "amount": t["amount"], "date": t["requestDate"], "wallet": None,
                     "destContact": {"id": contact.get("id", 0), "firstName": dest["profile"].get("firstName"),
                                     "lastName": dest["profile"].get("lastName"), "cellphoneNumber": t["destMobile"],
                                     "uniqueId": t["transactionId"], "creationDate": t["requestDate"],
                                     "linkedUser": {"username": dest["profile"].get("username"),
                                                    "name": t["destFullName"], "image": None,
                                                    "id": dest["profile"].get("id", 0)}},
                     "uniqueId": t["transactionId"], "isSuccess": True, "isDebtor": True, "isCanceled": False,
                     "purpose": t.get("purpose")})
    return page(rows, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "api/wallet/getTransferFromContactToMeList")
def transfers_from_contacts(req):
    rows = []
    for t in _transfers(user_data(req)):
        if t["kind"] != "wepodIn":
            continue
        source = STATE["users"].get(t.get("sourceMobile"), {"profile": {}})
        rows.append({"id": t["id"], "amount": t["amount"], "date": t["requestDate"], "currency": None,
                     "description": t.get("description"), "uniqueId": t["transactionId"], "wallet": None,
                     "fromUser": {"id": source["profile"].get("id"), "name": t["sourceFullName"], "ssoId": None,
                                  "profileImage": None, "ssoIssuerCode": None},
                     "verified": True, "needVerify": False, "isSuccess": True})
    return page(rows, req.q("offset", 0, int), req.q("size", None, int))


# --- transfer to an IBAN (Paya or Satna) -----------------------------------------------------

def _sheba(data, state):
    return {"id": data["id"], "transactionId": data["transactionId"], "transferType": data.get("transferType"),
            "amount": data["amount"], "requestDate": data["requestDate"], "sourceFullName": data["sourceFullName"],
            "destIban": data["destIban"], "destFullName": data.get("destFullName"),
            "sourceDescription": data.get("sourceDescription"), "description": data.get("description"),
            "paymentId": data.get("paymentId"), "documentItemId": data["id"], "state": state,
            "statusName": "done" if state == 1 else "waiting", "statusDescription": None,
            "message": data.get("message"), "purpose": data.get("purpose"), "typeCode": data.get("typeCode"),
            "remainingOtpTimeoutInSecond": otp_remaining(data["transactionId"]), "otpTimeOutInSeconds": 120,
            "needToVerify": state == 0, "verificationMessage": None}


def _new_iban_transfer(req, iban_key):
    user = user_data(req)
    dest_iban = iban(req.b(iban_key, required=True))
    if len(dest_iban) != 26 or not dest_iban[2:].isdigit():
        raise ApiError(400, "invalid_iban", "The IBAN must be IR and 24 digits.", "Invalid IBAN")
    amount = int(req.b("amount") or 0)
    if amount <= 0 or amount > default_account(user, req.b("typeCode"))["availableAmount"]:
        raise ApiError(400, "low_credit", "The amount is more than the balance.", "Insufficient balance")
    dest_user, _ = owner_of(dest_iban)
    return {"id": new_id(), "transactionId": req.b("transactionId") or str(new_id()), "amount": amount,
            "destIban": dest_iban, "destFullName": full_name(dest_user) if dest_user else None,
            "typeCode": req.b("typeCode"), "transferType": req.b("transferType"), "description": req.b("description"),
            "sourceDescription": req.b("sourceDescription"), "paymentId": req.b("paymentId"),
            "purpose": str(req.b("purposeCode") or req.b("purpose") or ""), "requestDate": iso(),
            "sourceFullName": full_name(user)}


def _confirm_iban(req, purpose):
    data = otp_take(req, purpose, req.b("transactionId"), req.b("code"))
    user = user_data(req)
    debit, _, _ = transfer(user, default_account(user, data["typeCode"]), data["amount"], data["destIban"],
                           data.get("description") or purpose)
    data.update(message="The transfer is registered.", referenceNumber=debit["referenceNumber"])
    _transfers(user).insert(0, dict(data, kind=purpose))
    return data


@route("POST", "api/Wallet/shebaTransfer")
def sheba_transfer(req):
    data = _new_iban_transfer(req, "destIban")
    otp_send(req, "sheba", data)
    return _sheba(data, 0)


@route("POST", "api/Wallet/requestShebaTransferOtp")
def sheba_otp(req):
    data = _new_iban_transfer(req, "destIban")
    otp_send(req, "sheba", data)
    return {"transactionId": data["transactionId"], "remainingOtpTimeoutInSecond": 120, "otpTimeOutInSeconds": 120,
            "inquiryRequired": False}


@route("POST", "api/Wallet/confirmShebaTransfer")
def sheba_confirm(req):
    return _sheba(_confirm_iban(req, "sheba"), 1)


@route("GET", "api/Wallet/shebaTransactionInquiry")
def sheba_inquiry(req):
    user = user_data(req)
    for t in _transfers(user):
        if t["transactionId"] == req.q("transactionId") and t["kind"] == "sheba":
            return _sheba(t, 1)
        # A settlement (a withdrawal to the user's own IBAN or card) is asked by its uniqueId, as the report's receipt has it.
        if t["kind"] == "settlement" and t.get("uniqueId") and t["uniqueId"] == req.q("transactionId"):
            return _sheba(dict(t, destIban=t["toolId"], sourceFullName=full_name(user),
                               destFullName=" ".join(filter(None, (t.get("firstName"), t.get("lastName"))))), 1)
    raise ApiError(404, "not_found", "No such transfer.", "Not found")


# --- Pol transfer ------------------------------------------------------------------------------

def _pol(data, state):
    return {"transactionId": data["transactionId"], "message": data.get("message"),
            "referenceNumber": data.get("referenceNumber"), "sourceIban": data.get("sourceIban"),
            "sourceName": data["sourceFullName"], "destIBan": data["destIban"], "destName": data.get("destFullName"),
            "amount": data["amount"], "transactionDate": data["requestDate"], "description": data.get("description"),
            "paymentId": data.get("paymentId"), "state": state, "statusName": "done" if state == 1 else "waiting",
            "statusDesc": None, "remainingOtpTimeoutInSecond": otp_remaining(data["transactionId"]),
            "purpose": data.get("purpose"), "needToVerify": state == 0, "typeCode": data.get("typeCode")}


@route("POST", "api/v2/Wallet/polTransfer")
def pol_transfer(req):
    data = _new_iban_transfer(req, "destIBAN")
    otp_send(req, "pol", data)
    return _pol(data, 0)


@route("POST", "api/Wallet/requestPolTransferOtp")
def pol_otp(req):
    data = _new_iban_transfer(req, "destIban")
    otp_send(req, "pol", data)
    return {"transactionId": data["transactionId"], "otpTimeoutInSecond": 120, "remainingOtpTimeoutInSecond": 120,
            "inquiryRequired": False}


@route("POST", "api/v2/Wallet/confirmPolTransfer")
def pol_confirm(req):
    data = _confirm_iban(req, "pol")
    data["sourceIban"] = default_account(user_data(req), data["typeCode"]).get("iban")
    return _pol(data, 1)


def _pols(req):
    return [t for t in _transfers(user_data(req)) if t["kind"] == "pol"]


@route("GET", "api/v2/Wallet/polTransactionInquiry")
def pol_inquiry(req):
    for t in _pols(req):
        if t["transactionId"] == req.q("TransactionId"):
            return _pol(t, 1)
    raise ApiError(404, "not_found", "No such transfer.", "Not found")


@route("GET", "api/Wallet/polTransferList")
def pol_list(req):
    rows = [t for t in _pols(req) if req.q("TransactionId") in (None, t["transactionId"])
            and req.q("DestIBan") in (None, t["destIban"], t["destIban"][2:]) and req.q("TypeCode", None, int) in (None, t["typeCode"])
            and req.q("FromAmount", 0, float) <= t["amount"] <= req.q("ToAmount", 1e18, float)
            and (req.q("FromDate") or "") <= t["requestDate"] and t["requestDate"][:10] <= (req.q("ToDate") or "9999")]
    return [_pol(t, 1) for t in page(rows, req.q("offset", 0, int), req.q("size", None, int))]


@route("GET", "api/Wallet/getInvoicePaymentMethods")
def invoice_payment_methods(req):
    invoice = next((i for i in user_data(req).get("invoices", []) if str(i["id"]) == str(req.q("invoiceId"))), None)
    if invoice is None:
        raise ApiError(404, "not_found", "No such invoice.", "Not found")
    balance = default_account(user_data(req))["availableAmount"]
    return [{"paymentMethodType": 1, "title": "Wallet", "description": f"Balance {balance}", "image": None,
             "code": 1, "isActivated": balance >= invoice["amount"]}]


# --- settlement (withdrawal to a bank tool: an IBAN or a card) ------------------------------------

def _settlement(data, state):
    return {"id": data["id"], "amount": float(data["amount"]), "requestDate": data["requestDate"],
            "settleDate": data.get("settleDate"), "status": state, "toolCode": data.get("toolCode"),
            "toolId": data["toolId"], "firstName": data.get("firstName"), "lastName": data.get("lastName"),
            "referenceId": data.get("referenceNumber"), "wallet": None, "description": data.get("description"),
            "uniqueId": data.get("uniqueId"), "isInstant": False, "sendToBankDate": data.get("settleDate"),
            "referenceNumber": data.get("referenceNumber"), "statusName": "done" if state == 1 else "waiting",
            "statusDescription": None, "needToVerify": state == 0, "otpTimeOutInSeconds": 120,
            "verificationMessage": "Enter the code sent to your phone." if state == 0 else None,
            "remainingOtpTimeoutInSecond": otp_remaining(data["id"]), "paymentId": data.get("paymentId"),
            "purpose": str(data.get("purposeCode") or ""), "sourceDescription": data.get("sourceDescription"),
            "typeCode": None}


@route("POST", "api/Wallet/requestSettlementByToolId")
def request_settlement(req):
    user = user_data(req)
    amount = int(req.b("amount") or 0)
    if amount <= 0 or amount > default_account(user)["availableAmount"]:
        raise ApiError(400, "low_credit", "The amount is more than the balance.", "Insufficient balance")
    data = {k: req.b(k) for k in ("currencyCode", "description", "sourceDescription", "uniqueId", "firstName",
                                  "lastName", "toolCode", "paymentId", "purposeCode")}
    data.update(id=new_id(), amount=amount, toolId=req.b("toolId", required=True), requestDate=iso())
    data["transactionId"] = data["id"]
    otp_send(req, "settlement", data)
    return _settlement(data, 0)


@route("POST", "api/Wallet/confirmSettlement")
def confirm_settlement(req):
    data = otp_take(req, "settlement", req.b("id"), req.b("code"))
    user = user_data(req)
    debit, _, _ = transfer(user, default_account(user), data["amount"], data["toolId"],
                           data.get("description") or "Settlement")
    data.update(referenceNumber=debit["referenceNumber"], settleDate=iso())
    _transfers(user).insert(0, dict(data, kind="settlement"))
    return _settlement(data, 1)
