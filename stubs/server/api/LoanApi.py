"""A stand-in for the bank's server, written for this project from the app's LoanApi (feature/contracts): its routes.

The user's contracts with their loans and installments (status names as the app's
InstallmentStatus spells them: Created, IncompletePayment, Deferred, Done), paying an installment
in whole or in part from the default account, the payable total, financial info, a one-month
extension for a fee, detail, timeline and usage checks, and removing a settled contract; the
assurances a contract holds and revoking a revokable (not yet used) loan. The offers (seed
loanOffers): a user's score is one point per loanScoreUnit received, the credit that score buys, the
calculators (amortised monthly installments at the offer's rate), applying (a new contract, paid out,
or for a cheque-assured offer waiting for its cheque), the digital commission (its time runs out after
COMMISSION_DAYS, until the user confirms seeing that), the next contract, and
the cheque-assurance steps and cancelling, and the cheque gateway (stood in: asking for it issues the
cheque, and its link, a page on this machine, is not served)."""
import math
from datetime import datetime, timedelta

from core import SERVER, STATE, ApiError, default_account, digits, find, iso, move_money, new_id, now, page, route, user_data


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


COMMISSION_DAYS = 3  # the time a contract's commission may be paid in


def _commission_expired(c):
    """The commission was left unpaid past its time, and the user has not yet confirmed seeing it."""
    due = datetime.fromisoformat(c["startDate"]) + timedelta(days=COMMISSION_DAYS)
    return bool(c.get("commissionFee")) and iso(due) < iso() and "commissionExpireSeen" not in c


def _contract(req, c):
    remaining = [i for i in _installments(c) if i["remainAmount"]]
    return {"id": c["id"], "contractStatus": c.get("status", 1), "contractOrder": 1, "contractNo": c["id"],
            "contractPlanId": c.get("planId"), "installmentsNumber": c["installmentCount"], "businessName": "Bank",
            "creditAmount": c["amount"], "contractName": c["title"], "contractUniqueName": f"contract-{c['id']}",
            "contractEndDate": _installments(c)[-1]["dueDate"], "activationDate": c["startDate"],
            "interestRate": c.get("interestRate", 18.0), "enabled": bool(remaining), "description": c.get("description"),
            "digitalCommissionFeePayed": not c.get("commissionFee"), "isDigitalCommissionExpireDate": _commission_expired(c),
            "contractTitle": c["title"], "shortDescription": c.get("description"),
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


# --- offers, calculators, applying -------------------------------------------------------------
# GeneralContractStatus ACTIVATED and DETERMINED_AMOUNT (an assured credit waiting for its cheque);
# ChequeAssuranceStepInfoType REQUIRED_SCORE, VALIDATION_INQUIRY, GUARANTEE_CHEQUE; its Status NONE,
# SUCCESS, FAILED_MESSAGE.
ACTIVATED, DETERMINED_AMOUNT = 4, 13
REQUIRED_SCORE, VALIDATION_INQUIRY, GUARANTEE_CHEQUE = 1, 2, 3
NONE, SUCCESS, FAILED_MESSAGE = 0, 1, 3

def _offer(contract_id):
    return find(STATE["loanOffers"], "contractId", contract_id, "contract offer")


def _score(req):
    """One point per loanScoreUnit the user has received; loan payouts (counterpart contract-N) aside."""
    received = [t for t in user_data(req).get("transactions", [])
                if t["kind"] > 0 and not str(t.get("counterpart", "")).startswith("contract-")]
    return sum(t["amount"] for t in received) // STATE["loanScoreUnit"], received


def _credit(offer, score):
    """The credit a score buys under the offer (0 below the offer's minimum)."""
    amount = min(offer["maxAmount"], score * offer["amountPerScore"])
    return amount if amount >= offer["minAmount"] else 0


def _needed(offer, amount):
    return math.ceil(amount / offer["amountPerScore"])


def _installment(offer, amount, months):
    rate = offer["interestRate"] / 1200
    return round(amount * rate / (1 - (1 + rate) ** -months))


def _plan(offer, plan_id=None, months=None):
    for p in offer["plans"]:
        if (plan_id is None or p["contractPlanId"] == int(plan_id)) and (not months or p["months"] == int(months)):
            return p
    raise ApiError(400, "bad_request", "The offer has no such repayment plan.", "Invalid plan")


def _repayment(offer, plan, amount, credit):
    installment = _installment(offer, amount, plan["months"])
    rows = [("Installment", installment), ("Total", installment * plan["months"]), ("Months", plan["months"])]
    return {"contractId": offer["contractId"], "contractPlanId": plan["contractPlanId"], "isEnabled": 0 < amount <= credit,
            "repaymentPeriodMonth": plan["months"], "interestRate": str(offer["interestRate"]),
            "score": _needed(offer, amount), "route": None,
            "detail": [{"title": t, "description": str(v), "info": None, "descriptionV2": None, "usageCreditType": n,
                        "showDesc": True, "showDescIcon": False, "hasEvent": False, "hashIcon": None}
                       for n, (t, v) in enumerate(rows)]}


@route("GET", "api/Loan/getSuggestedContracts")
def suggested(req):
    offer = _offer(req.q("contractIds"))
    score, _ = _score(req)
    credit = _credit(offer, score)
    return {"isEnabled": bool(credit), "maxAmount": float(credit),
            "message": None if credit else f"A score of {_needed(offer, offer['minAmount'])} is needed; yours is {score}.",
            "suggestedContracts": [{"amount": float(a), "contractId": offer["contractId"], "isEnabled": a <= credit,
                                    "score": _needed(offer, a),
                                    "repayments": [_repayment(offer, p, a, credit) for p in offer["plans"]]}
                                   for a in offer["amounts"]]}


def _landing(req, offer):
    score, _ = _score(req)
    credit = _credit(offer, score)
    active = [c for c in _contracts(req) if c.get("offerId") == offer["contractId"] and _remaining(c)]
    rows = [("Interest rate", f"{offer['interestRate']}%"), ("Amount", f"{offer['minAmount']} - {offer['maxAmount']}"),
            ("Your score", score), ("Your credit", credit), ("Months", ", ".join(str(p["months"]) for p in offer["plans"]))]
    error = "You already have an open contract of this offer." if active else None if credit else \
        f"A score of {_needed(offer, offer['minAmount'])} is needed; yours is {score}."
    return {"landingName": offer["title"], "landingImage": None, "description": offer["description"], "isShowFaq": False,
            "isShowCalculation": True, "isContinuable": not error, "errorDescription": error,
            "dynamicValues": [{"title": t, "hashIcon": None, "description": str(v), "type": n, "value": str(v)}
                              for n, (t, v) in enumerate(rows)],
            "contractPlans": [{"contractPlanId": p["contractPlanId"], "route": None} for p in offer["plans"]]}


@route("GET", "api/Loan/getContractLandingInfo")
def landing(req):
    return _landing(req, _offer(req.q("contractId")))


@route("GET", "api/Loan/getAssuranceLandingInfo")
def assurance_landing(req):
    offer = _offer(req.q("contractId"))
    if not offer["assurance"]:
        raise ApiError(400, "bad_request", "This offer needs no assurance.", "No assurance")
    return _landing(req, offer)


def _amount(req, offer, calculation_type):
    """AMOUNT_TO_SCORE (1) takes the amount given; SCORE_TO_AMOUNT (2) the credit the given score buys."""
    if int(calculation_type or 0) == 1:
        amount = int(req.b("amount") or 0)
        if not offer["minAmount"] <= amount <= offer["maxAmount"]:
            raise ApiError(400, "bad_request", f"The amount must be {offer['minAmount']} to {offer['maxAmount']}.",
                           "Invalid amount")
        return amount
    score = req.b("score")
    return _credit(offer, int(score)) if score is not None else _credit(offer, _score(req)[0])


@route("POST", "api/Loan/calculateMoravedehCredit")
def credit_calculator(req):
    offer = _offer(req.b("contractId", required=True))
    if req.b("repaymentPeriodMonths"):
        _plan(offer, months=req.b("repaymentPeriodMonths"))
    amount = _amount(req, offer, req.b("calculationType"))
    return {"loanAmount": float(amount), "scores": _needed(offer, amount)}


@route("POST", "api/Loan/planBasedCalculator")
def plan_calculator(req):
    offer = _offer(req.b("contractId", required=True))
    amount = _amount(req, offer, req.b("calculationType"))
    return {"items": [{"contractPlanId": p["contractPlanId"], "repaymentPeriodMonth": p["months"], "amount": amount,
                       "score": _needed(offer, amount), "installmentAmount": _installment(offer, amount, p["months"]),
                       "totalAmount": _installment(offer, amount, p["months"]) * p["months"]}
                      for p in offer["plans"] if amount]}


@route("GET", "api/Loan/getCreditCardContractInfo")
def credit_card_info(req):
    offer = _offer(req.q("contractId"))
    score, _ = _score(req)
    return {"interestRate": str(offer["interestRate"]), "loanAmount": float(_credit(offer, score)),
            "maxFacilityAmount": offer["maxAmount"], "minFacilityAmount": offer["minAmount"],
            "maxScore": _needed(offer, offer["maxAmount"]), "minScore": _needed(offer, offer["minAmount"]),
            "repaymentMonths": [p["months"] for p in offer["plans"]], "score": score, "getScoreLink": None,
            "countAmount": len(offer["amounts"]), "amountRange": offer["amounts"]}


@route("GET", "api/Loan/getIncomeReceivedContractInfo")
def income_received(req):
    offer = _offer(req.q("contractId"))
    score, received = _score(req)
    credit = _credit(offer, score)
    return {"incomeReceivedResourceTopList": [{"title": t, "hashIcon": None} for t in sorted({t["title"] for t in received})],
            "incomeReceivedResourceBottomList": [{"title": "Received", "description": str(sum(t["amount"] for t in received))},
                                                 {"title": "Points", "description": str(score)}],
            "incomeReceivedUserScore": score, "fromDateScore": min((t["date"] for t in received), default=None),
            "toDateScore": iso(), "messageMinimumDepositAmountToReceivePoints":
                f"Each {STATE['loanScoreUnit']} received gives one point.",
            "userLoanAmount": credit, "messageUserLoanAmount": f"Your score buys a credit of {credit}.",
            "interestRate": str(offer["interestRate"]),
            "offerAndGuidlineScoreList": [{"contractPlanId": offer["plans"][0]["contractPlanId"], "title": str(a),
                                           "isEnabled": a <= credit, "amount": a, "score": _needed(offer, a),
                                           "fromScore": _needed(offer, a), "toScore": _needed(offer, b) - 1 if b else None,
                                           "route": None}
                                          for a, b in zip(offer["amounts"], offer["amounts"][1:] + [None])]}


@route("POST", "api/Loan/applyContract")
def apply_contract(req):
    """A new contract for the credit the user's score buys: paid into the default account, or for a
    cheque-assured offer held (DETERMINED_AMOUNT) until its cheque comes; the commission is left to pay."""
    offer = _offer(req.b("contractId", required=True))
    plan = _plan(offer, req.b("contractPlanId"))
    landing_info = _landing(req, offer)
    if not landing_info["isContinuable"]:
        raise ApiError(400, "business_rule_error", landing_info["errorDescription"], "Not allowed")
    amount = _credit(offer, _score(req)[0])
    c = {"id": new_id(), "offerId": offer["contractId"], "planId": plan["contractPlanId"], "title": offer["title"],
         "description": offer["description"], "amount": amount, "installmentCount": plan["months"],
         "installmentAmount": _installment(offer, amount, plan["months"]), "startDate": iso(),
         "interestRate": float(offer["interestRate"]), "agreementId": req.b("agreementId"),
         "commissionFee": amount * offer["commissionPercent"] // 100, "status": ACTIVATED, "score": _score(req)[0]}
    if offer["assurance"]:
        c.update(status=DETERMINED_AMOUNT, assurance={"trackingCode": digits(10), "expires": iso(now() + timedelta(days=7))})
    else:
        user = user_data(req)
        move_money(user, default_account(user), amount, f"Payout of {offer['title']}", f"contract-{c['id']}", 1)
    _contracts(req).append(c)
    return _contract(req, c)


@route("POST", "api/Loan/payInvoiceByContractNo")
def pay_commission(req):
    c = find(_contracts(req), "id", req.b("contractId", required=True), "contract")
    if not c.get("commissionFee"):
        raise ApiError(400, "bad_request", "The contract's commission is paid.", "Paid")
    user = user_data(req)
    record = move_money(user, default_account(user), c["commissionFee"], f"Commission of {c['title']}", str(c["id"]))
    c["commissionFee"] = 0
    return {"payAmount": record["amount"], "payDate": record["date"]}


@route("POST", "api/Loan/requestNextContract")
def next_contract(req):
    """A settled contract's offer, again open to the user when the score still buys its credit."""
    c = find(_contracts(req), "id", req.b("contractId", required=True), "contract")
    if _remaining(c):
        raise ApiError(400, "business_rule_error", "The contract is not settled yet.", "Not settled")
    offer = _offer(c.get("offerId"))
    if not _credit(offer, _score(req)[0]):
        raise ApiError(400, "business_rule_error", "Your score buys no credit of this offer.", "Low score")
    return {"contractId": offer["contractId"]}


@route("GET", "api/Loan/getContractDetailEventInfo")
def detail_events(req):
    """The contract's events: its start, then each payment of an installment."""
    c = find(_contracts(req), "id", req.q("contractId"), "contract")
    events = [("Contract started", c["startDate"], c["amount"])] + \
        [("Installment paid", v["paymentDate"], int(v["totalAmount"])) for i in _installments(c) for v in i["invoices"]]
    return {"info": [{"title": t, "description": d[:10], "usageCreditType": n and 2 or 1, "descriptionV2": d,
                      "info": str(a), "hasEvent": True} for n, (t, d, a) in enumerate(sorted(events, key=lambda e: e[1]))]}


# --- cheque assurance ------------------------------------------------------------------------

@route("GET", "api/Loan/getChequeAssuranceCatalog")
def assurance_catalog(req):
    return STATE["chequeAssuranceCatalog"]


def _assured(req, contract_id):
    """The contract waiting for its cheque, by its id or by its offer's (the screens after applying hold the offer's)."""
    waiting = [c for c in _contracts(req) if c.get("status") == DETERMINED_AMOUNT and str(c.get("offerId")) == str(contract_id)]
    c = waiting[0] if waiting else find(_contracts(req), "id", contract_id, "contract")
    if c.get("status") != DETERMINED_AMOUNT or "assurance" not in c:
        raise ApiError(400, "bad_request", "The contract is not waiting for an assurance.", "No assurance")
    return c


@route("GET", "api/Loan/getChequeAssuranceStepsInfo")
def assurance_steps(req):
    """The score and the inquiry (done when applying), then the cheque: waiting, or failed once the
    tracking code expires."""
    c = _assured(req, req.q("contractId"))
    expired = c["assurance"]["expires"] < iso()
    return {"name": c["title"], "image": None, "title": "Cheque assurance", "route": None,
            "description": f"Issue a Sayad cheque of {c['amount']} to the bank by {c['assurance']['expires'][:10]}.",
            "isContinuable": not expired, "isCancelable": True, "isTrackingCodeExpired": expired,
            "contractPlanId": c.get("planId"),
            "chequeAssuranceStepsDetails": [
                {"type": REQUIRED_SCORE, "status": SUCCESS, "value": str(c["score"]), "errorDescription": None},
                {"type": VALIDATION_INQUIRY, "status": SUCCESS, "value": c["assurance"]["trackingCode"],
                 "errorDescription": None},
                {"type": GUARANTEE_CHEQUE, "status": FAILED_MESSAGE if expired else NONE, "value": str(c["amount"]),
                 "errorDescription": "The tracking code has expired." if expired else None}]}


@route("POST", "api/Loan/cancelAssurancedLoan")
def cancel_assured(req):
    _contracts(req).remove(_assured(req, req.b("contractId", required=True)))


@route("POST", "api/Loan/assuranceGateway")
def assurance_gateway(req):
    """Stands in for the cheque gateway: the Sayad cheque for the credit is issued at once, the contract is
    activated and its credit paid into the default account; the link is the gateway's page for that cheque."""
    c = _assured(req, req.b("contractId", required=True))
    if c["assurance"]["expires"] < iso():
        raise ApiError(400, "business_rule_error", "The tracking code has expired.", "Expired")
    c["assurance"]["cheque"] = {"sayadId": digits(16), "amount": c["amount"], "date": iso()}
    c["status"] = ACTIVATED
    user = user_data(req)
    move_money(user, default_account(user), c["amount"], f"Payout of {c['title']}", f"contract-{c['id']}", 1)
    return {"link": f"http://{SERVER['host']}:{SERVER['port']}/chequeGateway/{c['assurance']['cheque']['sayadId']}"}
