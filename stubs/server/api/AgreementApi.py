"""A stand-in for the bank's server, written for this project from the app's AgreementApi (wepod/data/api/network): its routes.

Agreements from the seed; a confirmation is kept on the user's record. The cheque agreement's
confirmation takes a body that its caller hands over ready-made, so no key is read from it."""
from core import ApiError, STATE, find, iso, route, user_data


def _agreement(kind):
    return dict(find(STATE["agreements"], "kind", kind, "agreement"))


def _reply(a):
    return {"id": a["id"], "title": a["title"], "content": a["content"], "enable": a.get("enable", True)}


@route("GET", "api/Agreement/getSavingPlanAgreement")
def saving_plan(req):
    return _reply(find(STATE["agreements"], "id", req.q("agreementId", 1, int), "agreement"))


@route("GET", "api/agreement/getValidationInquiryAgreement")
def validation(req):
    return _reply(_agreement("validation"))


@route("GET", "api/Agreement/getMicroLoanAgreement")
def micro_loan(req):
    return _reply(_agreement("microLoan"))


@route("GET", "api/Agreement/getChequeAgreement")
def cheque(req):
    return _reply(_agreement("cheque"))


def _confirm(req, kind, agreement_id=None):
    a = find(STATE["agreements"], "id", agreement_id, "agreement") if agreement_id else _agreement(kind)
    if a["kind"] != kind:
        raise ApiError(400, "bad_request", "This is not the agreement to confirm.", "Wrong agreement")
    user_data(req).setdefault("agreements", {})[str(a["id"])] = iso()


@route("POST", "api/Agreement/confirmValidationInquiryAgreement")
def confirm_validation(req):
    _confirm(req, "validation", req.b("id"))


@route("POST", "api/Agreement/confirmChequeAgreement")
def confirm_cheque(req):
    _confirm(req, "cheque")
