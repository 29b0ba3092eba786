"""A stand-in for the bank's server, written for this project from the app's LoanApi (feature/contracts): its routes.

The user's contracts with their loans and installments (status names as the app's
InstallmentStatus spells them: Created, IncompletePayment, Deferred, Done), paying an installment
in whole or in part from the default account, the payable total, financial info, a one-month
extension for a fee, detail, timeline and usage checks, and removing a settled contract. The
contract offers, calculators and cheque-assurance flows are not served yet; the assurances a contract
holds and revoking a revokable (not yet used) loan are."""
from datetime import datetime

from core import STATE, ApiError, default_account, find, iso, move_money, now, page, route, user_data


def _contracts(req):
    return user_data(req).setdefault("contracts", [])


def _installments(contract):
    """The contract's installments, made once from its amount, count and start date."""
    if "installments" not in contract:
        start = datetime.fromisoformat(contract["startDate"])
        contract["installments"] = []
        for n in range(contract["installmentCount"]):
            index = start.month - 1 + n + 1
            due = start.replace(year=start.year + index // 12, month=index % 12 + 1, day=min(start.day, 28))
            paid = n < contract.get("paidCount", 0)
            contract["installments"].append({"installmentId": contract["id"] * 100 + n + 1, "dueDate": iso(due),
                                             "amount": contract["installmentAmount"],
                                             "remainAmount": 0 if paid else contract["installmentAmount"],
                                             "invoices": [{"id": contract["id"] * 1000 + n, "paymentDate": iso(due),
                                                           "totalAmount": float(contract["installmentAmount"])}]
                                             if paid else []})
    return contract["installments"]


def _status(i):
    if i["remainAmount"] == 0:
        return "Done"
    if i["remainAmount"] < i["amount"]:
        return "IncompletePayment"
    return "Deferred" if i["dueDate"] < iso() else "Created"


def _penalty(i):
    if _status(i) in ("Done", "Created") or i["dueDate"] >= iso():
        return 0
    days = (now() - datetime.fromisoformat(i["dueDate"])).days
    return i["remainAmount"] * days * 6 // 36500


def _contract(req, c):
    remaining = [i for i in _installments(c) if i["remainAmount"]]
    return {"id": c["id"], "contractStatus": c.get("status", 1), "contractOrder": 1, "contractNo": c["id"],
            "contractPlanId": c.get("planId"), "installmentsNumber": c["installmentCount"], "businessName": "Bank",
            "creditAmount": c["amount"], "contractName": c["title"], "contractUniqueName": f"contract-{c['id']}",
            "contractEndDate": _installments(c)[-1]["dueDate"], "activationDate": c["startDate"],
            "interestRate": c.get("interestRate", 18.0), "enabled": bool(remaining), "description": c.get("description"),
            "digitalCommissionFeePayed": True, "contractTitle": c["title"], "shortDescription": c.get("description"),
            "settledWithDebt": False, "isShowLanding": False, "isShowAssuranceExpiredBottomSheet": False,
            "route": c.get("route")}


@route("GET", "api/Loan/getContracts")
def contracts(req):
    return [_contract(req, c) for c in page(_contracts(req), req.q("offset", 0, int), req.q("size", None, int))]


@route("GET", "api/Loan/getContractInfo")
def contract_info(req):
    return _contract(req, find(_contracts(req), "id", req.q("contractId"), "contract"))


@route("GET", "api/Loan/getInstallments")
def installments(req):
    rows = [i for c in _contracts(req) if req.q("contractId", None, int) in (None, c["id"]) for i in _installments(c)]
    return [{"installmentId": i["installmentId"], "dueDate": i["dueDate"], "amount": i["remainAmount"] or i["amount"],
             "penaltyAmount": _penalty(i), "installmentStatus": _status(i),
             "isPayable": bool(i["remainAmount"])} for i in rows]


@route("GET", "api/Loan/getInstallmentsDetail")
def installments_detail(req):
    statuses = req.qlist("installmentStatus")
    rows = []
    for c in _contracts(req):
        if req.q("contractId", None, int) not in (None, c["id"]) or req.q("loanId", None, int) not in (None, c["id"]):
            continue
        for i in _installments(c):
            if req.q("id", None, int) not in (None, i["installmentId"]) or (statuses and _status(i) not in statuses) \
                    or not ((req.q("fromDate") or "") <= i["dueDate"] and i["dueDate"][:10] <= (req.q("toDate") or "9999")):
                continue
            rows.append({"amount": i["amount"], "remainAmount": i["remainAmount"], "penaltyAmount": _penalty(i),
                         "penaltyRemainAmount": _penalty(i), "creditCardInstallmentAmount": None,
                         "installmentId": i["installmentId"], "id": i["installmentId"], "installmentStatus": _status(i),
                         "dueDate": i["dueDate"], "loanSoft": {"id": c["id"], "contract": {"id": c["id"], "name": c["title"]}},
                         "relatedInvoices": i["invoices"], "deepLink": None, "title": c["title"]})
    return page(rows, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "api/Loan/getLoanList")
def loans(req):
    rows = [c for c in _contracts(req) if req.q("contractId", None, int) in (None, c["id"])]
    out = []
    for c in rows:
        remaining = [i for i in _installments(c) if i["remainAmount"]]
        out.append({"id": c["id"], "title": c["title"], "image": None, "creationDate": c["startDate"],
                    "installmentsNumber": c["installmentCount"],
                    "currentInstallmentAmount": remaining[0]["remainAmount"] if remaining else 0,
                    "installmentAmountSum": sum(i["remainAmount"] for i in remaining),
                    "dueDate": remaining[0]["dueDate"] if remaining else None,
                    "subjectInvoice": {"id": c["id"], "totalAmount": c["amount"], "payableAmount": c["amount"],
                                       "paymentDate": c["startDate"], "referenceNumber": c["id"], "description": c["title"]},
                    "invoiceStatusTitle": "Active" if remaining else "Settled", "grantAmount": c["amount"],
                    "invoiceStatusCode": 1 if remaining else 2, "revokable": bool(c.get("revokable"))})
    return page(out, req.q("offset", 0, int), req.q("size", None, int))


@route("GET", "api/Loan/getLoanPayableAmount")
def payable(req):
    due = [i for c in _contracts(req) for i in _installments(c) if i["remainAmount"] and i["dueDate"] <= iso()]
    return {"totalPenaltyAmount": float(sum(_penalty(i) for i in due)),
            "totalInstallmentAmount": float(sum(i["remainAmount"] for i in due))}


def _pay(req, installment, contract, amount):
    amount = int(amount or 0)
    if not 0 < amount <= installment["remainAmount"] + _penalty(installment):
        raise ApiError(400, "bad_request", "The amount is more than the installment's remainder.", "Invalid amount")
    user = user_data(req)
    record = move_money(user, default_account(user), amount, f"Installment of {contract['title']}", str(contract["id"]))
    installment["remainAmount"] = max(0, installment["remainAmount"] - amount)
    installment["invoices"].append({"id": record["id"], "paymentDate": record["date"], "totalAmount": float(amount)})
    return record


@route("POST", "api/Loan/payInstallment")
def pay_installment(req):
    for c in _contracts(req):
        for i in _installments(c):
            if str(i["installmentId"]) == str(req.b("installmentId")):
                record = _pay(req, i, c, req.b("amount") or i["remainAmount"])
                return {"isPayed": True, "payAmount": record["amount"], "payDate": record["date"]}
    raise ApiError(404, "not_found", f"No installment {req.b('installmentId')}.", "Not found")


@route("POST", "api/Loan/partialPayInstallment")
def partial_pay(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    amount = int(req.b("amount") or 0)
    remaining = [i for i in _installments(c) if i["remainAmount"]]
    if not remaining or amount > sum(i["remainAmount"] for i in remaining):
        raise ApiError(400, "bad_request", "The amount is more than the contract's debt.", "Invalid amount")
    paid, reference = 0, None
    for i in remaining:
        part = min(i["remainAmount"], amount - paid)
        if part <= 0:
            break
        reference = _pay(req, i, c, part)["referenceNumber"]
        paid += part
    return {"isPayed": True, "payAmount": paid, "payDate": iso(), "referenceNumber": reference,
            "message": "The payment is registered."}


@route("POST", "api/Loan/payLoanPreSettlement")
def pre_settle(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    remaining = [i for i in _installments(c) if i["remainAmount"]]
    total = sum(i["remainAmount"] for i in remaining)
    if not total:
        raise ApiError(400, "bad_request", "The contract is already settled.", "Settled")
    user = user_data(req)
    record = move_money(user, default_account(user), total, f"Settlement of {c['title']}", str(c["id"]))
    for i in remaining:
        i["remainAmount"] = 0
    return {"isPayed": True, "payAmount": total, "payDate": record["date"], "referenceNumber": record["referenceNumber"],
            "message": "The contract is settled."}


@route("GET", "api/Loan/getLoanContractAgreementList")
def agreements(req):
    find(_contracts(req), "id", req.q("contractId"), "contract")
    return [{"id": a["id"], "title": a["title"], "content": a["content"], "enable": True}
            for a in STATE["agreements"] if a["kind"] == "microLoan"]


def _remaining(c):
    return sum(i["remainAmount"] for i in _installments(c))


@route("GET", "api/Loan/getPartialPayInstallmentInvoice")
def partial_invoice(req):
    c = find(_contracts(req), "id", req.q("contractId"), "contract")
    amount, remaining = req.q("amount", 0, int), _remaining(c)
    if not 0 < amount <= remaining:
        raise ApiError(400, "bad_request", "The amount is more than the contract's debt.", "Invalid amount")
    penalty = sum(_penalty(i) for i in _installments(c))
    return {"interestRate": int(c.get("interestRate", 18)), "payableAmount": amount + penalty, "payAmount": amount,
            "penaltyAmount": penalty, "remainAmount": remaining - amount}


@route("GET", "api/Loan/getLoanFinancialInfo")
def financial_info(req):
    c = find(_contracts(req), "id", req.q("contractId"), "contract")
    remaining = _remaining(c)
    total = c["installmentAmount"] * c["installmentCount"]
    due = [i for i in _installments(c) if i["remainAmount"] and i["dueDate"] <= iso()]
    rows = [("Credit", c["amount"]), ("Paid", total - remaining), ("Remaining", remaining),
            ("Due now", sum(i["remainAmount"] for i in due)), ("Penalty", sum(_penalty(i) for i in due))]
    return {"id": c["id"], "totalAmount": total, "usedAmount": c["amount"], "remainingAmount": remaining,
            "totalPreSettlementAmount": remaining, "isImmediateReceived": True,
            "microLoanFinancialInfoV2": {"microLoanFinancialInfo": [{"title": t, "value": str(v), "microLoanFinancialInfo": n}
                                                                    for n, (t, v) in enumerate(rows)],
                                         "isPayable": bool(remaining), "isPayableErrorMessage": None if remaining else "Settled"}}


def _extension(c):
    remaining = _remaining(c)
    if not remaining:
        raise ApiError(400, "bad_request", "The contract is settled.", "Settled")
    return remaining, remaining * EXTENSION_PERCENT // 100


EXTENSION_PERCENT = 2


@route("GET", "api/Loan/getExtendPaymentInvoice")
def extend_invoice(req):
    c = find(_contracts(req), "id", req.q("contractId"), "contract")
    remaining, fee = _extension(c)
    return {"creditAmount": c["amount"], "usedAmount": c["amount"], "payAmount": fee, "payableAmount": fee,
            "penaltyRemainAmount": sum(_penalty(i) for i in _installments(c)), "digitalCommissionFee": 0,
            "interestRate": EXTENSION_PERCENT}


def _postpone(req, c):
    remaining, fee = _extension(c)
    user = user_data(req)
    record = move_money(user, default_account(user), fee, f"Extension of {c['title']}", str(c["id"]))
    for i in _installments(c):
        if i["remainAmount"]:
            due = datetime.fromisoformat(i["dueDate"])
            index = due.month
            i["dueDate"] = iso(due.replace(year=due.year + index // 12, month=index % 12 + 1))
    return record, remaining


@route("POST", "api/Loan/extendPayment")
def extend_payment(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    record, remaining = _postpone(req, c)
    return {"remainAmount": remaining, "payAmount": record["amount"], "payDate": record["date"],
            "message": "The remaining installments are a month later."}


@route("POST", "api/Loan/extendContractDueDate")
def extend_due_date(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    record, _ = _postpone(req, c)
    return {"payAmount": record["amount"], "payDate": record["date"]}


@route("POST", "api/Loan/removeUserFromContract")
def remove_from_contract(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    if _remaining(c):
        raise ApiError(400, "bad_request", "Only a settled contract can be removed.", "Not settled")
    _contracts(req).remove(c)


@route("GET", "api/Loan/getContractDetailInfo")
def detail_info(req):
    c = find(_contracts(req), "id", req.q("contractId"), "contract")
    paid = sum(1 for i in _installments(c) if not i["remainAmount"])
    rows = [("Contract", c["title"]), ("Credit", c["amount"]), ("Installment", c["installmentAmount"]),
            ("Installments paid", f"{paid} of {c['installmentCount']}"), ("Remaining", _remaining(c)),
            ("Start", c["startDate"][:10]), ("End", _installments(c)[-1]["dueDate"][:10])]
    return [{"categoryItems": [{"title": t, "value": str(v), "contractDetailInfoType": n, "hashIcon": None}
                               for n, (t, v) in enumerate(rows)]}]


@route("POST", "api/Loan/getUsageCreditTimeline")
def timeline(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    remaining = [i for i in _installments(c) if i["remainAmount"]]
    final = _installments(c)[-1]["dueDate"]
    days = (datetime.fromisoformat(final) - now()).days
    return {"creationDate": c["startDate"], "finalDate": final, "settlementDate": final, "extensionDate": None,
            "isSettlementReady": bool(remaining), "isExtensionReady": bool(remaining), "isExtensionFinished": False,
            "remainingFinalDate": max(0, days), "remainingSettlementDate": max(0, days),
            "finalDays": (datetime.fromisoformat(final) - datetime.fromisoformat(c["startDate"])).days,
            "isCancelableContract": False, "isExtendPaymentReady": bool(remaining), "isExtendPaymentFinished": False,
            "extendPaymentCount": 0, "isExtendInstallmentReady": bool(remaining),
            "isSettlementProgressBarAlertDays": 0 <= days < 7,
            "installmentStatus": _status(remaining[0]) if remaining else "Done",
            "isInstallmentPaid": not remaining, "hasAssurance": False}


def _usable(req):
    c = find(_contracts(req), "id", req.b("contractId"), "contract")
    if not _remaining(c):
        raise ApiError(400, "business_rule_error", "The contract is settled.", "Not usable")
    return c


@route("POST", "api/Loan/checkUsageCreditValidation")
def check_usage(req):
    _usable(req)


@route("POST", "api/Loan/basicCheckUsageCreditValidation")
def basic_check_usage(req):
    _usable(req)


@route("POST", "api/Loan/confirmDigitalCommissionExpire")
def confirm_commission_expire(req):
    find(_contracts(req), "id", req.b("contractId"), "contract")["commissionExpireSeen"] = iso()


@route("POST", "api/Loan/confirmedAssuranceExpiredBottomSheet")
def confirm_assurance_expired(req):
    find(_contracts(req), "id", req.b("contractId"), "contract")["assuranceExpiredSeen"] = iso()


@route("GET", "api/Loan/getAssuranceInfoList")
def assurance_info_list(req):
    """The cheques held as the contract's assurance (a contract without any gives an empty list)."""
    c = find(_contracts(req), "id", req.q("contractId"), "contract")
    return [{"sayyadId": a.get("sayyadId"), "assuranceNumber": a.get("assuranceNumber"), "amount": a.get("amount"),
             "dueDate": a.get("dueDate")} for a in c.get("assurances", [])]


@route("POST", "api/Loan/revokeLoan")
def revoke_loan(req):
    """Revokes a loan the seed marks revokable: the contract goes, and the loan as it was is returned."""
    contracts = _contracts(req)
    c = find(contracts, "id", req.b("subjectInvoiceId", required=True), "loan")
    if not c.get("revokable"):
        raise ApiError(400, "bad_request", "This loan can't be revoked.", "Not revokable")
    loan = next(l for l in loans(req) if l["id"] == c["id"])
    contracts.remove(c)
    return loan
