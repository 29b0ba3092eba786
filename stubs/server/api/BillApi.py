"""A stand-in for the bank's server, written for this project from the app's BillApi (feature/transactionsreport): its routes.

The transaction report of an account (the transactions that were made, filtered), its totals per
day or month, a report file request and its inquiry, settlements and the invoices of gift cards.
Paid utility bills and credit invoices are lists of what the user paid: none come from this server.
"""
import csv
import hashlib
import io
import secrets

from core import ApiError, STATE, default_account, page, route, user_data


def _rows(user, type_code, since="", until="9999", low=0, high=10 ** 18, debtor=None):
    account = default_account(user, type_code)
    return [t for t in user.get("transactions", []) if t["accountNumber"] == account["number"]
            and (since or "") <= t["date"] and t["date"][:10] <= (until or "9999")[:10]
            and low <= t["amount"] <= high and (debtor is None or (t["kind"] < 0) == debtor)], account


@route("POST", "api/Billing/getAccountBillWithSign")
def account_bill(req):
    user = user_data(req)
    rows, account = _rows(user, req.b("typeCode"), req.b("dateFrom"), req.b("dateTo"), req.b("amountFrom") or 0,
                          req.b("amountTo") or 10 ** 18, req.b("debtor"))
    return [{"accountName": account.get("title"), "issuanceDate": t["date"], "description": t["title"],
             "txNumber": t["referenceNumber"], "issuerName": t.get("counterpart"), "entityType": "transfer",
             "entityTypeName": t["title"], "invoiceBillNumber": t["transactionId"], "amount": float(t["amount"]),
             "afterTxAmount": float(t["balance"]), "documentId": t["id"], "invoiceId": None, "entityId": t["id"],
             "docItemId": t["id"], "debtor": t["kind"] < 0, "canceled": False, "invoiceClosed": True,
             "billSettled": True, "withdrawable": t["kind"] > 0}
            for t in page(rows, req.b("offset") or 0, req.b("size"))]


@route("GET", "api/Billing/getAccountBillWithAggregations")
def aggregations(req):
    rows, _ = _rows(user_data(req), req.q("accountTypeCode", None, int), req.q("dateFrom"), req.q("dateTo"))
    width = 7 if req.q("periodType", 1, int) == 2 else 10
    periods = {}
    for t in rows:
        period = periods.setdefault(t["date"][:width], {"date": t["date"][:width], "totalPeriodCreditor": 0,
                                                        "totalPeriodDebtor": 0})
        period["totalPeriodDebtor" if t["kind"] < 0 else "totalPeriodCreditor"] += t["amount"]
    billing = sorted(periods.values(), key=lambda p: p["date"])
    return {"billingList": billing, "totalCreditor": sum(p["totalPeriodCreditor"] for p in billing),
            "totalDebtor": sum(p["totalPeriodDebtor"] for p in billing)}


@route("POST", "api/Billing/registerAccountBillReportRequest")
def register_report(req):
    user = user_data(req)
    rows, account = _rows(user, req.b("accountTypeCode"), req.b("fromDate"), req.b("toDate"))
    out = io.StringIO()
    writer = csv.writer(out)
    writer.writerow(["date", "description", "amount", "balance", "reference"])
    for t in rows:
        writer.writerow([t["date"], t["title"], -t["amount"] if t["kind"] < 0 else t["amount"], t["balance"],
                         t["referenceNumber"]])
    content = out.getvalue().encode()
    file_hash = hashlib.sha1(content).hexdigest()[:16]
    STATE.setdefault("files", {})[file_hash] = {"hash": file_hash, "extension": "csv", "name": f"report-{account['number']}.csv",
                                                "type": "text/csv", "thumbnail": None, "size": len(content),
                                                "content": content.decode()}
    request_id = secrets.token_hex(6)
    user.setdefault("reportRequests", {})[request_id] = {"hash": file_hash, "reportType": req.b("reportType"),
                                                        "accountTypeCode": req.b("accountTypeCode")}
    return {"requestId": request_id}


@route("GET", "api/Billing/accountBillReportRequestInquiry")
def report_inquiry(req):
    found = user_data(req).get("reportRequests", {}).get(req.q("requestId"))
    if not found:
        raise ApiError(404, "not_found", "No report request with this id.", "Not found")
    return {"status": 2, "statusName": "done", "reportFileHash": found["hash"], "message": None,
            "reportType": found["reportType"]}


@route("POST", "api/Billing/listSettlements")
def settlements(req):
    rows = [t for t in user_data(req).get("walletTransfers", []) if t["kind"] == "settlement"
            and (req.b("id") or None) in (None, t["id"]) and req.b("toolId") in (None, t["toolId"])
            and (req.b("fromAmount") or 0) <= t["amount"] <= (req.b("toAmount") or 10 ** 18)
            and (req.b("fromDate") or "") <= t["requestDate"] and t["requestDate"][:10] <= (req.b("toDate") or "9999")]
    return [{"id": t["id"], "amount": t["amount"], "requestDate": t["requestDate"], "settleDate": t.get("settleDate"),
             "status": 1, "state": 1, "customerAmountSrv": [], "toolCode": t.get("toolCode"), "toolId": t["toolId"],
             "firstName": t.get("firstName"), "lastName": t.get("lastName"), "referenceId": t.get("referenceNumber"),
             "settlementLogSrvs": [], "wallet": None, "description": t.get("description"), "uniqueId": t.get("uniqueId"),
             "instant": False, "sendToBankDate": t.get("settleDate"), "statusName": "done",
             "statusDescription": None, "paymentId": t.get("paymentId")}
            for t in page(rows, req.b("offset") or 0, req.b("size"))]


@route("GET", "api/Billing/getPayBills")
def pay_bills(req):
    return page(user_data(req).get("paidBills", []), req.q("Offset", 0, int), req.q("Size", None, int))


@route("POST", "api/Billing/getCreditInvoiceList")
def credit_invoices(req):
    rows = [i for i in user_data(req).get("invoices", []) if i.get("paid") and req.b("invoiceId") in (None, str(i["id"]))]
    return [{"paymentStatus": 1, "paymentStatusMessage": "Paid", "paymentGatewayToolTitle": "Wallet",
             "paymentGatewayToolType": "wallet", "paymentGatewayToolDescription": None, "tref": i.get("referenceNumber"),
             "totalAmount": float(i["amount"]), "date": i.get("paidDate"), "billName": i.get("title"),
             "billCode": str(i["id"]), "canceled": False, "cancelDate": None, "invoiceId": str(i["id"]),
             "beforeTxAmount": float(i.get("beforeAmount", 0)), "afterTxAmount": float(i.get("afterAmount", 0))}
            for i in page(rows, req.b("offset") or 0, req.b("size"))]


def _gift_invoices(req, kind):
    rows = [g for g in STATE.get(kind, []) if req.mobile in (g.get("creatorMobile"), g.get("senderMobile"))
            and req.q("CategoryId", None, int) in (None, g.get("categoryId"))
            and req.q("FromAmount", 0, int) <= g["amount"] <= req.q("ToAmount", 10 ** 18, int)
            and (req.q("FromDate") or "") <= g["creationDate"] and g["creationDate"][:10] <= (req.q("ToDate") or "9999")]
    return [{"id": g["id"], "issuanceDate": g["creationDate"], "totalAmount": float(g["amount"]),
             "description": g.get("title") or "Gift card", "status": 1, "statusMessage": "Paid"}
            for g in page(rows, req.q("Offset", 0, int), req.q("Size", None, int))]


@route("GET", "api/Billing/getGiftCardsInvoiceList")
def gift_invoices(req):
    return _gift_invoices(req, "giftCards")


@route("GET", "api/Billing/getCyberGiftCardsInvoiceList")
def cyber_gift_invoices(req):
    return [{k: v for k, v in g.items() if k != "description"} for g in _gift_invoices(req, "cyberCards")]
