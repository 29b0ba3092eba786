"""A stand-in for the bank's server, written for this project from the app's DepositApi (core/data/api): its routes.

The user's accounts and deposits with their balances, the saved destination deposits, and
Pol/Paya/Satna transfers from a deposit, which move money between balances.
"""
from core import (ApiError, account_of, find, full_name, iso, new_id, page, route, transfer,
                  user_data)


def _detail(code, name):
    return {"code": code, "name": name, "description": name}


@route("POST", "api/Deposit/getDeposits")
def deposits(req):
    return [{"accountNumber": a["number"], "iban": a.get("iban"), "createDate": a.get("creationDate"),
             "lastChangeDate": a.get("lastChangeDate"), "actualAmount": a["actualAmount"],
             "availableAmount": a["availableAmount"], "blockAmount": a.get("blockAmount", 0),
             "besAmount": 0, "bedAmount": 0, "createBranchCode": a.get("branchCode"),
             "trusteeBranchCode": a.get("branchCode"), "accountType": _detail(a.get("typeCode"), a.get("title")),
             "accountStatus": _detail(1, a.get("stateTitle")), "isPodAccount": a.get("isPodAccount", False)}
            for a in user_data(req)["accounts"]]


@route("GET", "api/Deposit/getCustomerDeposits")
def customer_deposits(req):
    user = user_data(req)
    return [{"depositNumber": a["number"], "depositTypeTitle": a.get("title"), "branchCode": a.get("branchCode"),
             "iban": a.get("iban"), "fullName": full_name(user), "openingDate": a.get("creationDate"),
             "availableAmount": a["availableAmount"], "actualAmount": a["actualAmount"],
             "transferable": a.get("transferable", True), "depositStateTitle": a.get("stateTitle")}
            for a in user["accounts"] if not a.get("isPodAccount")]


@route("GET", "api/Deposit/getAccountList")
def account_list(req):
    type_code = req.q("typeCode", None, int)
    user = user_data(req)
    return [{"ownerName": full_name(user), "title": a.get("title"), "number": a["number"], "iban": a.get("iban"),
             "amount": a["availableAmount"], "typeCode": a.get("typeCode"), "default": a.get("default", False)}
            for a in user["accounts"] if type_code is None or a.get("typeCode") == type_code]


@route("GET", "api/Deposit/getCustomerAggregatedAccounts")
def aggregated_accounts(req):
    user = user_data(req)
    return [{"number": a["number"], "title": a.get("title"), "iban": a.get("iban"), "ownerName": full_name(user),
             "createdName": a.get("creationDate"), "availableAmount": a["availableAmount"],
             "actualAmount": a["actualAmount"], "isPodAccount": a.get("isPodAccount", False),
             "depositType": a.get("typeCode", 0)} for a in user["accounts"]]


def _book(req):
    return user_data(req).setdefault("depositBook", [])


@route("GET", "api/Deposit/getUserDepositNumbers")
def deposit_numbers(req):
    query = req.q("searchQuery") or ""
    found = [d for d in _book(req) if query in d["depositNo"] or query in (d.get("title") or "")]
    return page(found, req.q("Offset", 0, int), req.q("Size", None, int))


@route("POST", "api/Deposit/addDepositNumber")
def add_deposit_number(req):
    number = req.b("depositNo", required=True)
    if any(d["depositNo"] == number for d in _book(req)):
        raise ApiError(400, "duplicate", "This deposit is already saved.", "Already saved")
    entry = {"id": new_id(), "depositNo": number, "bankCode": req.b("bankCode"), "title": req.b("title"),
             "modificationTime": iso()}
    _book(req).append(entry)
    return entry


@route("POST", "api/Deposit/updateDepositNumber")
def update_deposit_number(req):
    entry = find(_book(req), "id", req.b("id"), "saved deposit")
    entry.update(depositNo=req.b("depositNo") or entry["depositNo"], bankCode=req.b("bankCode"),
                 title=req.b("title"), modificationTime=iso())
    return entry


@route("POST", "api/Deposit/deleteDepositNumber")
def delete_deposit_number(req):
    _book(req).remove(find(_book(req), "id", req.b("id"), "saved deposit"))


def _transfer(req, kind):
    user = user_data(req)
    source = account_of(user, req.b("depositNumber", required=True))
    destination = req.b("destinationIban", required=True)
    transaction_id = req.b("transactionId") or str(new_id())
    if any(t["transactionId"] == transaction_id for t in user.get("depositTransfers", [])):
        raise ApiError(400, "duplicate_transaction", "This transaction was already made.", "Already done")
    if destination in (source["number"], source.get("iban")):
        raise ApiError(400, "bad_request", "The destination is the source deposit.", "Invalid destination")
    debit, dest_user, _ = transfer(user, source, req.b("amount"), destination, f"{kind} transfer")
    record = {"transactionId": transaction_id, "referenceNumber": debit["referenceNumber"],
              "depositNumber": source["number"], "depositTitle": source.get("title"), "sourceIban": source.get("iban"),
              "sourceFullName": full_name(user), "destinationIban": destination,
              "destinationFullName": full_name(dest_user) if dest_user else None, "amount": debit["amount"],
              "feeAmount": 0, "transactionDate": debit["date"], "status": 1, "statusName": "done",
              "statusDesc": "Done", "message": None, "paymentId": req.b("paymentId"),
              "purpose": str(req.b("purposeCode")), "sourceDescription": req.b("sourceDescription"),
              "destinationDescription": req.b("destinationDescription"), "description": req.b("description"),
              "kind": kind}
    user.setdefault("depositTransfers", []).append(record)
    return record


def _inquiry(req, kind):
    found = find(user_data(req).get("depositTransfers", []), "transactionId", req.q("transactionId"), "transaction")
    if found["kind"] != kind:
        raise ApiError(404, "not_found", f"No {kind} transaction {found['transactionId']}.", "Not found")
    return found


for _kind in ("Satna", "Pol", "Paya"):
    route("POST", f"api/Deposit/{'CustomerDepositSatnaTransfer' if _kind == 'Satna' else f'customerDeposit{_kind}Transfer'}")(
        lambda req, kind=_kind: _transfer(req, kind))
    route("GET", f"api/Deposit/customerDeposit{_kind}TransactionInquiry")(lambda req, kind=_kind: _inquiry(req, kind))


@route("GET", "api/Deposit/getCustomerDepositTransactions")
def deposit_transactions(req):
    user = user_data(req)
    account = account_of(user, req.q("depositNumber"))
    low, high = req.q("fromAmount", 0, int), req.q("toAmount", 10 ** 18, int)
    since, until = req.q("fromDate") or "", req.q("toDate") or "9999"
    rows = [t for t in user.get("transactions", []) if t["accountNumber"] == account["number"]
            and low <= t["amount"] <= high and since <= t["date"][:len(since)] and t["date"][:len(until)] <= until]
    rows = page(rows, req.q("offset", 0, int), req.q("size", None, int))
    return {"depositNumber": account["number"], "depositTitle": account.get("title"),
            "currentAmount": str(account["availableAmount"]),
            "transactions": [{"amount": t["amount"], "postTransactionAmount": t["balance"], "date": t["date"],
                              "isDebtor": t["kind"] < 0, "description": t["title"]} for t in rows]}
