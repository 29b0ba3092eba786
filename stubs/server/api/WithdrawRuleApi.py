"""A stand-in for the bank's server, written for this project from the app's WithdrawRuleApi (feature/autowithdraw): its routes.

Automatic withdrawal rules that the user gives a business of the seed: its limits, issue within
them, read back and revoke."""
from core import ApiError, STATE, find, iso, new_id, route, user_data


def _business(business_id):
    return find(STATE["businesses"], "id", business_id, "business")


def _rules(req):
    return user_data(req).setdefault("withdrawRules", [])


@route("GET", "thirdParty/api/v1/withdrawrule/inquiry")
def inquiry(req):
    b = _business(req.q("businessId"))
    return {"minAmountPerTransaction": b["minAmount"], "maxAmountPerTransaction": b["maxAmount"],
            "businessName": b["name"], "defaultDateTime": b.get("defaultExpireDate")}


@route("POST", "thirdParty/api/v1/withdrawrule/issue")
def issue(req):
    b = _business(req.b("businessId", required=True))
    amount = int(req.b("perTransactionAmount") or 0)
    if not b["minAmount"] <= amount <= b["maxAmount"]:
        raise ApiError(400, "bad_request", "The amount is out of the business's limits.", "Invalid amount")
    if (req.b("expireDate") or "9999") < iso()[:10]:
        raise ApiError(400, "bad_request", "The expiry date has passed.", "Invalid date")
    rule = {"ruleId": new_id(), "businessId": b["id"], "perTransactionAmount": amount, "expireDate": req.b("expireDate")}
    _rules(req).append(rule)
    return {"ruleId": rule["ruleId"]}


@route("GET", "thirdParty/api/v1/withdrawrule/getRule")
def get_rule(req):
    rule = find(_rules(req), "ruleId", req.q("ruleId"), "rule")
    if str(rule["businessId"]) != str(req.q("businessId")):
        raise ApiError(404, "not_found", "No such rule for this business.", "Not found")
    return {"businessName": _business(rule["businessId"])["name"], "expireDate": rule["expireDate"],
            "perTransactionAmount": rule["perTransactionAmount"]}


@route("POST", "thirdParty/api/v1/withdrawrule/revoke")
def revoke(req):
    rule = find(_rules(req), "ruleId", req.b("ruleId"), "rule")
    if str(rule["businessId"]) != str(req.b("businessId")):
        raise ApiError(404, "not_found", "No such rule for this business.", "Not found")
    _rules(req).remove(rule)
