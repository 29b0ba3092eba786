"""A stand-in for the bank's server, written for this project from the app's BotApi (feature/chat): its routes.

Third-party services of the seed that a user joins and leaves, their bot commands, permission
inquiry, auto-login address and invoices paid from the user's account. callApi forwards a body to
the provider's own API and payInvoiceByLoan's body keys are named by no file of the app; neither
is served."""
import secrets

from core import ApiError, STATE, account_of, default_account, find, iso, move_money, new_id, route, user_data


def _service(service_id):
    return find(STATE["providerServices"], "serviceId", service_id, "service")


def _joined(req):
    return user_data(req).setdefault("joinedServices", [])


def join(req):
    s = _service(req.b("serviceId", required=True))
    found = next((j for j in _joined(req) if j["serviceId"] == s["serviceId"]), None)
    if not found:
        found = {"id": new_id(), "serviceId": s["serviceId"], "correlationId": secrets.token_hex(8),
                 "threadId": str(new_id()), "creationTime": iso()}
        _joined(req).append(found)
    return {"id": found["id"], "rowVersion": None, "userId": user_data(req)["profile"]["id"], "serviceId": s["serviceId"],
            "providerId": s.get("providerId"), "threadUniqueId": found["threadId"], "threadId": found["threadId"],
            "creationTime": found["creationTime"], "publicKey": None, "correlationId": found["correlationId"],
            "status": 1, "inviterUsername": None, "contactTypeCode": s.get("contactTypeCode")}


@route("POST", "thirdParty/api/v1/management/joinService")
def join_service(req):
    return join(req)


@route("POST", "thirdParty/api/v1/management/leftService")
def leave_service(req):
    _joined(req).remove(find(_joined(req), "correlationId", req.b("correlationId"), "joined service"))


@route("GET", "thirdParty/api/v1/bot/getUserDefaultCommands")
def default_commands(req):
    joined = {j["serviceId"]: j for j in _joined(req)}
    return [{"providerServiceId": s["serviceId"], "threadId": joined[s["serviceId"]]["threadId"], "title": s["title"],
             "hashIcon": None, "chatTextboxControl": True, "chatHistoryInHours": 24, "commands": s.get("commands", [])}
            for s in STATE["providerServices"] if s["serviceId"] in joined]


@route("GET", "thirdParty/api/v1/permission/providerServicePermissionInquiry/{correlationId}/{privilegeType}")
def permission(req):
    joined = next((j for j in _joined(req) if j["correlationId"] == req.params["correlationId"]), None)
    allowed = joined and int(req.params["privilegeType"]) in _service(joined["serviceId"]).get("privileges", [])
    return {"hasPermission": bool(allowed)}


@route("GET", "thirdParty/api/v1/management/getServiceInfoForUser")
def service_info(req):
    s = _service(req.q("serviceId"))
    joined = next((j for j in _joined(req) if j["serviceId"] == s["serviceId"]), None)
    return {"title": s["title"], "description": s.get("description"), "threadId": joined["threadId"] if joined else None,
            "hashIcon": None, "correlationId": joined["correlationId"] if joined else None,
            "alreadyJoined": bool(joined), "serviceStatus": 1, "contactTypeCode": s.get("contactTypeCode")}


@route("POST", "thirdParty/api/v2/auth/autoLogin")
def auto_login(req):
    s = _service(req.b("serviceId", required=True))
    if not any(j["serviceId"] == s["serviceId"] for j in _joined(req)):
        raise ApiError(400, "bad_request", "Join the service first.", "Not joined")
    code = secrets.token_hex(8)
    return {"autoLoginUrl": f"{s['autoLoginUrl']}?code={code}&state={req.b('state') or ''}"}


def _invoice(req, invoice_id):
    return find(user_data(req).get("invoices", []), "id", invoice_id, "invoice")


@route("GET", "thirdParty/api/v1/payment/getInvoice")
def get_invoice(req):
    i = _invoice(req, req.q("invoiceId"))
    return {"paymentDate": i.get("paidDate"), "quantity": 1, "initialAmount": i["amount"], "amount": i["amount"],
            "vat": 0, "discount": 0, "businessOwner": i.get("businessOwner"), "referenceNumber": i.get("referenceNumber"),
            "uniqueNumber": str(i["id"]), "status": 2 if i.get("paid") else 1, "invoiceId": i["id"]}


@route("POST", "thirdParty/api/v1/payment/payInvoice")
def pay_invoice(req):
    i = _invoice(req, req.b("invoiceId"))
    if i.get("paid"):
        raise ApiError(400, "bad_request", "The invoice is already paid.", "Already paid")
    user = user_data(req)
    account = account_of(user, req.b("depositNumber")) if req.b("depositNumber") else default_account(user)
    before = account["availableAmount"]
    record = move_money(user, account, i["amount"], i.get("title") or "Invoice", i.get("businessOwner") or "")
    i.update(paid=True, paidDate=record["date"], referenceNumber=record["referenceNumber"], beforeAmount=before,
             afterAmount=account["availableAmount"])
    return {"paymentDate": record["date"], "amount": i["amount"], "referenceNumber": record["referenceNumber"],
            "uniqueNumber": str(i["id"])}
