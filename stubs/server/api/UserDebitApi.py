"""A stand-in for the bank's server, written for this project from the app's UserDebitApi (wepod/data/api/network): its routes."""
from core import route, user_data


@route("GET", "api/UserDebit/getUserTotalLoanDebits")
def total_loan_debits(req):
    # The contracts that carry a debt: activated, expired and bank debtor (the app's GeneralContractStatus 4, 7, 8).
    contracts = [c for c in user_data(req).get("contracts", []) if c.get("status") in (4, 7, 8)]
    remaining = sum((c["installmentCount"] - c["paidCount"]) * c["installmentAmount"] for c in contracts)
    return {"title": "Loan debts", "amount": remaining, "iconUrl": None, "count": len(contracts)}
